/*
 * The long-click counterpart, giving the view, the adapter list and the pressed position.
 */
package com.telvadex.wisdompen.interfaces;

import android.view.View;

import java.util.List;

public interface OnRecyclerItemLongClickListener<T> {
    void getLongItem(View view, List<T> adapterData, int position);
}

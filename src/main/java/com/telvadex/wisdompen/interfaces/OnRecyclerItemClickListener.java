/*
 * A click callback that gives the view, the whole adapter list and the clicked position.
 */
package com.telvadex.wisdompen.interfaces;

import android.view.View;

import java.util.List;

public interface OnRecyclerItemClickListener<T> {
    void getItem(View view, List<T> adapterData, int position);
}

/*
 * A generic callback that hands the receiver a list of adapter items of type D.
 */
package com.telvadex.wisdompen.interfaces;

import java.util.List;

public interface AdapterDataInterface<D> {
    void getAdapterData(List<D> adapterData);
}

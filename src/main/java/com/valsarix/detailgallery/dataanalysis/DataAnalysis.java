/*
 * Single-method contract through which callers pass a DataModel to an implementer.
 */
package com.valsarix.detailgallery.dataanalysis;

import com.valsarix.detailgallery.dataanalysis.model.DataModel;

public interface DataAnalysis {

    void provideData(DataModel dataModel);
}

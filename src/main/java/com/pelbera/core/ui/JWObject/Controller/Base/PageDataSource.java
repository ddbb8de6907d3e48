package com.pelbera.core.ui.JWObject.Controller.Base;

import java.util.List;

/**
 * Source of titled, paged items and the page to start on.
 */
public interface PageDataSource<T> {
    
    List<String> getTitles();

    List<T> getItems();
    
    void bindViews();

    void setPage(int page);
    
    int getStartPage();
}

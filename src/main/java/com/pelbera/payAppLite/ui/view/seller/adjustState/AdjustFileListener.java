package com.pelbera.payAppLite.ui.view.seller.adjustState;

/**
 * The screen that holds an adjust file list; AdjustFileController keeps it through setListener.
 */
public interface AdjustFileListener {
}

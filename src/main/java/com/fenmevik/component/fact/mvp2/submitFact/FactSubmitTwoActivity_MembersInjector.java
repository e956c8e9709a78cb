/*
 * Static setters for the adapter and media list of the submit activity; when both come from
 * FactSubmitModule within one component, the adapter wraps the same list that is assigned to
 * mData.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import java.util.ArrayList;

public final class FactSubmitTwoActivity_MembersInjector {
    public static void injectMAdapter(FactSubmitTwoActivity instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMData(FactSubmitTwoActivity instance, ArrayList<MediaSelectorFile> mData) {
        instance.mData = mData;
    }
}

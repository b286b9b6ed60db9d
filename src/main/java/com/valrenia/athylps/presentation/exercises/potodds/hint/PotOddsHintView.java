/*
 * Shows the pot odds hint page: the constructor hands its layout to HintView, and setHintModel
 * fills in the page title and the rationale text from a hint model. Views are looked up through
 * findCachedView, which keeps each view it finds in viewCache so that later lookups of the same id
 * skip findViewById.
 */
package com.valrenia.athylps.presentation.exercises.potodds.hint;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.presentation.exercises.common.HintView;
import com.valrenia.athylps.presentation.exercises.potodds.PotOddsExerciseModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PotOddsHintView extends HintView<PotOddsExerciseModel.HintModel> {

    public Map<Integer, View> viewCache;

    public PotOddsHintView(Context context) {
        super(context, R.layout.view_hint_potodds);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public View findCachedView(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            // Only views that are found get cached, so an id that is not in the layout is searched
            // again on each call and returns null each time.
            if (view != null) {
                this.viewCache.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    @Override // com.valrenia.athylps.presentation.exercises.common.HintView
    public void setHintModel(PotOddsExerciseModel.HintModel hintModel) {
        Intrinsics.checkNotNullParameter(hintModel, "hintModel");
        setPageTitle(hintModel.getTitle());
        ((TextView) findCachedView(ViewIds.potOddsHintText)).setText(hintModel.getPotOddsRationale());
    }
}

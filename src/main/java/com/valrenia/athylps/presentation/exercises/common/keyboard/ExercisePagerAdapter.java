/*
 * Feeds a ViewPager2 exactly three pages: the ad page at 0, the keyboard page at 1 and the hint
 * page at 2. Each page is a single view instance passed in by the caller and wrapped in a holder.
 * The adapter holds the latest model for each page, and binding a position pushes that model into
 * its view. setModels replaces all three models, rebinds them and moves the pager to the ad page
 * or the keyboard page depending on the ad state.
 */
package com.valrenia.athylps.presentation.exercises.common.keyboard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrenia.athylps.presentation.exercises.common.ad.AdView;
import com.valrenia.athylps.presentation.exercises.common.HintView;
import com.valrenia.athylps.resources.state.SealedState;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisePagerAdapter<K, H, A> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AdView adView;
    /**
     * Never assigned, so it stays 0. Together with the keyboard and hint constants, this makes
     * each view type equal to its page position.
     */
    private int adPosition;
    private SealedState adModel;
    private K keyboardModel;
    private final KeyboardExerciseView<K, A> keyboardView;
    private final int keyboardPosition;
    private H hintModel;
    private final HintView<H> hintView;
    private final int hintPosition;
    private final ViewPager2 pager;

    public ExercisePagerAdapter(ViewPager2 pager, KeyboardExerciseView<K, A> keyboardView, HintView<H> hintView, AdView adView, K initialKeyboardModel, H initialHintModel) {
        Intrinsics.checkNotNullParameter(pager, "pager");
        Intrinsics.checkNotNullParameter(keyboardView, "keyboardView");
        Intrinsics.checkNotNullParameter(hintView, "hintView");
        Intrinsics.checkNotNullParameter(adView, "adView");
        this.pager = pager;
        this.keyboardView = keyboardView;
        this.hintView = hintView;
        this.adView = adView;
        this.keyboardPosition = 1;
        this.hintPosition = 2;
        SealedState idleAdModel = SealedState.Idle.INSTANCE;
        this.adModel = idleAdModel;
        this.keyboardModel = initialKeyboardModel;
        this.hintModel = initialHintModel;
        // Starts with the Idle ad state, so setModels selects page 1 and the pager opens on the
        // keyboard.
        setModels(initialKeyboardModel, initialHintModel, idleAdModel);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Each of the three positions has its own view type, so no holder is recycled across pages.
     * Any other position throws.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return this.adPosition;
            case 1:
                return this.keyboardPosition;
            case 2:
                return this.hintPosition;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Binding only hands the stored model to the shared view; the holder itself is not used. A
     * position outside 0 to 2 is ignored here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        switch (position) {
            case 0:
                this.adView.setAdModel(this.adModel);
                return;
            case 1:
                this.keyboardView.setKeyboardModel(this.keyboardModel);
                return;
            case 2:
                this.hintView.setHintModel(this.hintModel);
                return;
            default:
                return;
        }
    }

    /**
     * The view type picks which of the three supplied views the holder wraps. An unknown type
     * throws IllegalArgumentException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (itemViewType == this.adPosition) {
            return new AdViewHolder(this.adView);
        }
        if (itemViewType == this.keyboardPosition) {
            return new KeyboardViewHolder(this.keyboardView);
        }
        if (itemViewType == this.hintPosition) {
            return new HintViewHolder(this.hintView);
        }
        throw new IllegalArgumentException();
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(AdView adView) {
            super(adView);
            Intrinsics.checkNotNullParameter(adView, "viewExercises");
        }
    }

    public static final class HintViewHolder extends RecyclerView.ViewHolder {
        public HintViewHolder(HintView<?> view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public static final class KeyboardViewHolder extends RecyclerView.ViewHolder {
        public KeyboardViewHolder(KeyboardExerciseView<?, ?> view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    /**
     * The ad model must be non-null; the keyboard and hint models are passed through unchecked.
     * notifyDataSetChanged rebinds all three pages with the new models.
     */
    public final void setModels(K keyboardModel, H hintModel, SealedState adModel) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        this.adModel = adModel;
        this.keyboardModel = keyboardModel;
        this.hintModel = hintModel;
        notifyDataSetChanged();
        // An Idle ad state sends the pager to the keyboard page (1). Any other ad state, compared
        // with equals, brings the ad page (0) forward.
        this.pager.setCurrentItem(Intrinsics.areEqual(adModel, SealedState.Idle.INSTANCE) ? 1 : 0);
    }
}

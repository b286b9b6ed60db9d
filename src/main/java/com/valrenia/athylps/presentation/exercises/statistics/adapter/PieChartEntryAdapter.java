/*
 * Shows pie chart statistic entries in the same RecyclerView: it claims
 * StatisticPieChartEntryUiModel items, inflates the pie chart row and binds each one through
 * PieChartViewHolder. On bind, the holder sets the title and styles the pie from the entry's
 * points using a time formatter. It then subscribes to the shared snap-position stream, dimming
 * the title and chart unless this row's adapter position is the snapped one. Recycling a row
 * disposes its current subscription.
 */
package com.valrenia.athylps.presentation.exercises.statistics.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.statistics.model.StatisticPieChartEntryUiModel;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;
import com.valrenia.athylps.presentation.exercises.statistics.chart.PieChartStyler;
import com.valrenia.athylps.presentation.exercises.statistics.chart.TimeAxisFormatter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapts a list of pie chart statistics to a recycler view.
 */
public final class PieChartEntryAdapter extends AbsListItemAdapterDelegate {
    /**
     * Handed unchanged to every holder created here; holders ignore -1 emissions.
     */
    private final Observable<Integer> snapPositionObservable;

    /**
     * Constructor.
     *
     * @param snapPositionObservable emits the position the list is snapped to.
     */
    public PieChartEntryAdapter(Observable<Integer> snapPositionObservable) {
        super();
        Intrinsics.checkNotNullParameter(snapPositionObservable, "snapPositionObservable");
        this.snapPositionObservable = snapPositionObservable;
    }

    /**
     * Every pie entry is formatted as time, whatever the entry holds; a new formatter is built on
     * each bind.
     */
    private final ValueFormatter createFormatter(Resources resources) {
        return new TimeAxisFormatter(resources);
    }

    /**
     * Disposing on recycle stops an off-screen holder from reacting to snap positions. The cast
     * assumes the holder came from this delegate.
     */
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((PieChartViewHolder) holder).dispose();
    }

    /**
     * The item is cast to StatisticChartEntry first, so an object of another class throws
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isPieChartItem((StatisticChartEntry) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindPieChartItem((StatisticPieChartEntryUiModel) item, (PieChartViewHolder) holder, payloads);
    }

    /**
     * Matching depends only on the runtime type; items and position are just null-checked.
     */
    protected boolean isPieChartItem(StatisticChartEntry item, List<? extends StatisticChartEntry> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof StatisticPieChartEntryUiModel;
    }

    /**
     * Payloads are ignored, and each bind redraws the title, the chart and the subscription.
     */
    protected void bindPieChartItem(StatisticPieChartEntryUiModel item, PieChartEntryAdapter.PieChartViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    /**
     * Each new holder shares the delegate's snap-position observable.
     */
    @Override
    protected PieChartViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PieChartViewHolder(this.snapPositionObservable,
                ViewExtensionsKt.inflate$default(parent, R.layout.item_common_statistic_entry_piechart, false, 2, null));
    }

    public final class PieChartViewHolder extends RecyclerView.ViewHolder {
        private final Observable<Integer> positionObservable;
        /**
         * Starts disposed, so calling dispose() before any bind does nothing harmful.
         */
        private Disposable disposable;

        public PieChartViewHolder(Observable<Integer> snapPositionObservable, View view) {
            super(view);
            Intrinsics.checkNotNullParameter(snapPositionObservable, "snapPositionObservable");
            Intrinsics.checkNotNullParameter(view, "view");
            this.positionObservable = snapPositionObservable;
            Disposable disposed = Disposables.disposed();
            Intrinsics.checkNotNullExpressionValue(disposed, "disposed()");
            this.disposable = disposed;
        }

        /**
         * Sets the title, styles the pie chart from the points with a time formatter and then
         * subscribes to snap positions.
         */
        public final void bind(StatisticPieChartEntryUiModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = this.itemView;
            ((TextView) itemView.findViewById(ViewIds.title)).setText(item.getName());
            PieChartStyler styler = PieChartStyler.INSTANCE;
            PieChart chart = (PieChart) itemView.findViewById(ViewIds.chart);
            Intrinsics.checkNotNullExpressionValue(chart, "chart");
            List<Float> points = item.getPoints();
            Resources resources = itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            styler.applyStyle(chart, points, createFormatter(resources));
            // The stored handle is replaced with the new subscription, which is the one that
            // dispose() and onViewRecycled later cancel. Emissions of -1 are filtered out and
            // leave alpha unchanged.
            disposable = positionObservable.filter(position -> isPositionValid(position)).subscribe(position -> applySelectionAlpha(itemView, this, position));
        }

        public final void dispose() {
            disposable.dispose();
        }

        /**
         * Only -1 counts as having no position; every other value reaches applySelectionAlpha.
         */
        private static final boolean isPositionValid(Integer position) {
            Intrinsics.checkNotNullParameter(position, "position");
            return position.intValue() != -1;
        }

        // Dims the item unless it is at the snapped position.
        private static final void applySelectionAlpha(View itemView, PieChartEntryAdapter.PieChartViewHolder holder, Integer position) {
            Intrinsics.checkNotNullParameter(itemView, "$this_with");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            TextView title = (TextView) itemView.findViewById(ViewIds.title);
            int titlePosition = holder.getAdapterPosition();
            // Only the title and chart exist in this row, so only they are dimmed. Example: snap 1
            // with the holder at 1 gives 1.0; any other holder gets 0.5.
            title.setAlpha(position == null || position.intValue() != titlePosition ? 0.5F : 1.0F);
            ViewGroup chart = (PieChart) itemView.findViewById(ViewIds.chart);
            int chartPosition = holder.getAdapterPosition();
            chart.setAlpha(position == null || position.intValue() != chartPosition ? 0.5F : 1.0F);
        }
    }
}

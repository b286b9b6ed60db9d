/*
 * Shows line chart statistic entries in a RecyclerView list of statistic chart entries: it claims
 * only StatisticLineChartEntryUiModel items, inflates the line chart row and binds each one
 * through LineChartViewHolder. On bind, the holder picks a formatter from the entry's value type
 * and shows the last point as the headline value. It styles the chart from all the points and
 * subscribes to the shared snap-position stream, so the row dims whenever another position is
 * snapped. Each bind disposes the previous subscription, and recycling disposes the current one,
 * so a reused holder reacts only for the item it currently shows.
 */
package com.valrenia.athylps.presentation.exercises.statistics.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.statistics.model.StatisticLineChartEntryUiModel;
import com.valrenia.athylps.statistics.model.ValueEntryType;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.presentation.exercises.statistics.chart.BaseValueFormatter;
import com.valrenia.athylps.presentation.exercises.statistics.chart.LineChartStyler;
import com.valrenia.athylps.presentation.exercises.statistics.chart.PercentFormatter;
import com.valrenia.athylps.presentation.exercises.statistics.chart.TimeAxisFormatter;
import com.github.mikephil.charting.charts.LineChart;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapts a list of line chart statistics to a recycler view.
 */
public final class LineChartEntryAdapter extends AbsListItemAdapterDelegate {
    /**
     * Shared by every holder this delegate creates; holders ignore the -1 values it emits.
     */
    private final Observable<Integer> snapPositionObservable;

    /**
     * Constructor.
     *
     * @param snapPositionObservable emits the position the list is snapped to.
     */
    public LineChartEntryAdapter(Observable<Integer> snapPositionObservable) {
        super();
        Intrinsics.checkNotNullParameter(snapPositionObservable, "snapPositionObservable");
        this.snapPositionObservable = snapPositionObservable;
    }

    private final BaseValueFormatter createFormatter(ValueEntryType type, Resources resources) {
        BaseValueFormatter formatter;
        switch (type) {
            case AVERAGE_SPENT_TIME:
                formatter = new TimeAxisFormatter(resources);
                break;
            case PERCENT_CORRECT_ANSWER:
                formatter = new PercentFormatter();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return formatter;
    }

    /**
     * RecyclerView calls this when the row leaves the screen; disposing here stops the snap
     * subscription so the idle holder no longer changes alpha. The cast assumes only holders made
     * by this delegate are passed in.
     */
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((LineChartViewHolder) holder).dispose();
    }

    /**
     * The item is cast to StatisticChartEntry before the type test, so an object of an unrelated
     * class fails with ClassCastException instead of returning false.
     */
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isLineChartItem((StatisticChartEntry) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindLineChartItem((StatisticLineChartEntryUiModel) item, (LineChartViewHolder) holder, payloads);
    }

    /**
     * Only the runtime type decides; items and position are null-checked but not otherwise used.
     */
    protected boolean isLineChartItem(StatisticChartEntry item, List<? extends StatisticChartEntry> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof StatisticLineChartEntryUiModel;
    }

    /**
     * Payloads are not used, so every bind, partial or full, rebuilds the whole row.
     */
    protected void bindLineChartItem(StatisticLineChartEntryUiModel item, LineChartEntryAdapter.LineChartViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    /**
     * Every holder receives the same snap-position observable that this delegate was constructed
     * with.
     */
    @Override
    protected LineChartViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewExtensionsKt.inflate$default(parent, R.layout.item_common_statistic_entry_linechart, false, 2, null);
        return new LineChartViewHolder(this.snapPositionObservable, view);
    }

    public final class LineChartViewHolder extends BaseViewHolder<StatisticLineChartEntryUiModel> {
        private final Observable<Integer> positionObservable;
        /**
         * Starts as an already-disposed handle, so the first bind and an early dispose() can call
         * dispose() without a null check.
         */
        private Disposable disposable;

        public LineChartViewHolder(Observable<Integer> snapPositionObservable, View view) {
            super(view);
            Intrinsics.checkNotNullParameter(snapPositionObservable, "snapPositionObservable");
            Intrinsics.checkNotNullParameter(view, "view");
            this.positionObservable = snapPositionObservable;
            Disposable disposed = Disposables.disposed();
            Intrinsics.checkNotNullExpressionValue(disposed, "disposed()");
            this.disposable = disposed;
        }

        /**
         * Sets the title and value text, styles the chart and then resubscribes to snap positions,
         * in that order.
         */
        public void bind(StatisticLineChartEntryUiModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = this.itemView;
            ValueEntryType type = item.getValueEntryType();
            Resources resources = itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // One formatter serves both the headline value and the chart. The value is the last
            // element of the points list, formatted with formatPrecise; an empty list makes last()
            // throw NoSuchElementException. For example, points [12.0, 15.5] show 15.5 through the
            // chosen formatter.
            BaseValueFormatter valueFormatter = createFormatter(type, resources);
            ((TextView) itemView.findViewById(ViewIds.title)).setText(item.getName());
            ((TextView) itemView.findViewById(ViewIds.value)).setText(valueFormatter.formatPrecise(((Number) CollectionsKt.last(item.getPoints())).floatValue()));
            LineChartStyler styler = LineChartStyler.INSTANCE;
            LineChart chart = (LineChart) itemView.findViewById(ViewIds.chart);
            Intrinsics.checkNotNullExpressionValue(chart, "chart");
            // The chart is styled from the full point list with the same formatter, and the
            // holder's current adapter position is passed along too.
            styler.applyStyle(chart, item.getPoints(), valueFormatter, getAdapterPosition());
            // The handle is replaced on each bind; the old subscription is disposed first, so it
            // stops running.
            disposable.dispose();
            // The filter drops -1 emissions, which mean no snapped position, so the row keeps its
            // last alpha. Every other emission sets the alpha again; for example, with a snap to
            // 2, the holder at position 2 becomes fully opaque and the others become 0.5.
            disposable = positionObservable.filter(position -> isPositionValid(position)).subscribe(position -> applySelectionAlpha(itemView, this, position));
        }

        /**
         * Called from onViewRecycled; it is harmless to call again because disposing twice has no
         * extra effect.
         */
        public final void dispose() {
            disposable.dispose();
        }

        /**
         * Only -1 is rejected; any other value, including positions beyond the list, passes on to
         * applySelectionAlpha.
         */
        private static final boolean isPositionValid(Integer position) {
            Intrinsics.checkNotNullParameter(position, "position");
            return position.intValue() != -1;
        }

        // Dims the item unless it is at the snapped position.
        private static final void applySelectionAlpha(View itemView, LineChartEntryAdapter.LineChartViewHolder holder, Integer position) {
            Intrinsics.checkNotNullParameter(itemView, "$this_with");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            TextView title = (TextView) itemView.findViewById(ViewIds.title);
            int titlePosition = holder.getAdapterPosition();
            // The adapter position is read again for each view, so all three views agree only if
            // the position does not change in between. Example: snap 3 with the holder at 3 gives
            // 1.0; the holder at 4 gives 0.5. An unbound holder reports -1, which never matches
            // because -1 is filtered out, so it stays dimmed.
            title.setAlpha(position == null || position.intValue() != titlePosition ? 0.5F : 1.0F);
            ViewGroup chart = (LineChart) itemView.findViewById(ViewIds.chart);
            int chartPosition = holder.getAdapterPosition();
            chart.setAlpha(position == null || position.intValue() != chartPosition ? 0.5F : 1.0F);
            TextView value = (TextView) itemView.findViewById(ViewIds.value);
            int valuePosition = holder.getAdapterPosition();
            value.setAlpha(position == null || position.intValue() != valuePosition ? 0.5F : 1.0F);
        }
    }
}

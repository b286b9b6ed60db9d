package com.valrenia.athylps.presentation.exercises.statistics.charts;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.statistics.model.StatisticLineChartEntry;
import com.valrenia.athylps.statistics.model.ValueEntryType;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.presentation.exercises.statistics.chart.BaseValueFormatter;
import com.valrenia.athylps.presentation.exercises.statistics.chart.LineChartStyler;
import com.valrenia.athylps.presentation.exercises.statistics.chart.PercentFormatter;
import com.valrenia.athylps.presentation.exercises.statistics.chart.TimeAxisFormatter;
import com.github.mikephil.charting.charts.LineChart;

import d.a.p.c_2;

import f.o.j;
import f.r.d.k;

import java.util.List;

/**
 * Adapts a list of line chart statistics to a recycler view.
 */
public final class LineChartEntryAdapter extends b.e.a.b_2 {
    /**
     * Shared by every view holder this adapter creates; each holder subscribes on bind and drops
     * the subscription when recycled.
     */
    private final d.a.f_2<Integer> snapPositionObservable;

    /**
     * Constructor.
     *
     * @param snapPositionObservable emits the position the list is snapped to.
     */
    public LineChartEntryAdapter(d.a.f_2<Integer> snapPositionObservable) {
        super();
        k.f(snapPositionObservable, "snapPositionObservable");
        this.snapPositionObservable = snapPositionObservable;
    }

    /**
     * Only average spent time and percent of correct answers have a formatter; any other value
     * type throws when an item is bound.
     */
    private final BaseValueFormatter createRenderer(ValueEntryType type, Resources resources) {
        BaseValueFormatter renderer;
        switch (type) {
            case AVERAGE_SPENT_TIME:
                renderer = new TimeAxisFormatter(resources);
                break;
            case PERCENT_CORRECT_ANSWER:
                renderer = new PercentFormatter();
                break;
            default:
                throw new f.g_2();
        }
        return renderer;
    }

    /**
     * Ends the holder's snap subscription when it is recycled, so a reused view stops reacting to
     * the previous item's subscription.
     */
    @Override
    protected void g(RecyclerView.d0 holder) {
        k.f(holder, "holder");
        ((LineChartViewHolder) holder).dispose();
    }

    @Override
    public boolean h(Object item, List items, int position) {
        return isLineChartItem((StatisticChartEntry) item, items, position);
    }

    @Override
    public void j(Object item, RecyclerView.d0 holder, List payloads) {
        bindLineChartItem((StatisticLineChartEntry) item, (LineChartViewHolder) holder, payloads);
    }

    /**
     * Claims only line chart entries; the list and position are checked for null but otherwise not
     * used.
     */
    protected boolean isLineChartItem(StatisticChartEntry item, List<? extends StatisticChartEntry> items, int position) {
        k.f(item, "item");
        k.f(items, "items");
        return item instanceof StatisticLineChartEntry;
    }

    protected void bindLineChartItem(StatisticLineChartEntry item, LineChartEntryAdapter.LineChartViewHolder holder, List<Object> payloads) {
        k.f(item, "item");
        k.f(holder, "holder");
        k.f(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected LineChartViewHolder c(ViewGroup parent) {
        k.f(parent, "parent");
        // Inflated without attaching to the parent, as a recycler view requires.
        View view = ViewExtensionsKt.inflate$default(parent, R.layout.item_common_statistic_entry_linechart, false, 2, null);
        return new LineChartViewHolder(this.snapPositionObservable, view);
    }

    public final class LineChartViewHolder extends BaseViewHolder<StatisticLineChartEntry> {
        private final d.a.f_2<Integer> positionObservable;
        private d.a.p.b_2 disposable;

        public LineChartViewHolder(d.a.f_2<Integer> snapPositionObservable, View view) {
            super(view);
            k.f(snapPositionObservable, "snapPositionObservable");
            k.f(view, "view");
            this.positionObservable = snapPositionObservable;
            // Starts with an already disposed handle, so a recycle before the first bind can call
            // dispose without a null check.
            d.a.p.b_2 disposed = c_2.a();
            k.e(disposed, "disposed()");
            this.disposable = disposed;
        }

        public void bind(StatisticLineChartEntry item) {
            k.f(item, "item");
            View itemView = this.b;
            LineChartEntryAdapter adapter = LineChartEntryAdapter.this;
            // The formatter is chosen per item, because the title value and the chart axis must
            // use the same unit.
            ValueEntryType type = item.getValueEntryType();
            Resources resources = itemView.getResources();
            k.e(resources, "resources");
            BaseValueFormatter valueFormatter = adapter.createRenderer(type, resources);
            ((TextView) itemView.findViewById(ViewIds.title)).setText(item.getName());
            ((TextView) itemView.findViewById(ViewIds.value)).setText(valueFormatter.formatPrecise(((Number) j.t(item.getPoints())).floatValue()));
            LineChartStyler styler = LineChartStyler.INSTANCE;
            LineChart chart = (LineChart) itemView.findViewById(ViewIds.chart);
            k.e(chart, "chart");
            styler.drawChart(chart, item.getPoints(), valueFormatter, j());
            LineChartViewHolder holder = this;
            // The handle is replaced on each bind; recycling must dispose it before the next bind,
            // or the old subscription keeps running.
            disposable = positionObservable.n(position -> isPositionValid(position)).B(position -> applySelectionAlpha(itemView, holder, position));
        }

        public final void dispose() {
            disposable.dispose();
        }

        /**
         * A position of -1 means nothing is snapped; it is dropped so the alpha stays as it was.
         */
        private static final boolean isPositionValid(Integer position) {
            k.f(position, "position");
            return position.intValue() != -1;
        }

        // Dims the item unless it is at the snapped position.
        private static final void applySelectionAlpha(View $this_with, LineChartEntryAdapter.LineChartViewHolder this$0, Integer position) {
            k.f($this_with, "$this_with");
            k.f(this$0, "this$0");
            TextView title = (TextView) $this_with.findViewById(ViewIds.title);
            int titlePosition = this$0.j();
            // Each part is at full opacity only when the snapped position matches this holder's
            // position, and at half opacity otherwise. A null position also dims it.
            title.setAlpha(position == null || position.intValue() != titlePosition ? 0.5F : 1.0F);
            ViewGroup chart = (LineChart) $this_with.findViewById(ViewIds.chart);
            int chartPosition = this$0.j();
            chart.setAlpha(position == null || position.intValue() != chartPosition ? 0.5F : 1.0F);
            TextView value = (TextView) $this_with.findViewById(ViewIds.value);
            int valuePosition = this$0.j();
            value.setAlpha(position == null || position.intValue() != valuePosition ? 0.5F : 1.0F);
        }
    }
}

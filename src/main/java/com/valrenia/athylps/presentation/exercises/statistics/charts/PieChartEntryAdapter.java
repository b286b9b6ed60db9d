package com.valrenia.athylps.presentation.exercises.statistics.charts;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.e.a.b_2;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.statistics.model.StatisticChartEntry;
import com.valrenia.athylps.statistics.model.StatisticPieChartEntry;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;
import com.valrenia.athylps.presentation.exercises.statistics.chart.PieChartStyler;
import com.valrenia.athylps.presentation.exercises.statistics.chart.TimeAxisFormatter;
import com.github.mikephil.charting.charts.PieChart;

import f.r.d.k;

import java.util.List;

/**
 * Adapts a list of pie chart statistics to a recycler view.
 */
public final class PieChartEntryAdapter extends b_2 {
    /**
     * Shared by every view holder this adapter creates; each holder subscribes on bind and
     * disposes on recycle.
     */
    private final d.a.f_2<Integer> snapPositionObservable;

    /**
     * Constructor.
     *
     * @param snapPositionObservable emits the position the list is snapped to.
     */
    public PieChartEntryAdapter(d.a.f_2<Integer> snapPositionObservable) {
        super();
        k.f(snapPositionObservable, "snapPositionObservable");
        this.snapPositionObservable = snapPositionObservable;
    }

    /**
     * Pie values are always formatted as time; there is no choice by value type as in the line
     * adapter.
     */
    private final b.c.a.a.e.e_2 createRenderer(Resources resources) {
        return new TimeAxisFormatter(resources);
    }

    /**
     * Ends the holder's snap subscription when it is recycled, so a reused view stops reacting to
     * the previous item's subscription.
     */
    @Override
    protected void g(RecyclerView.d0 holder) {
        k.f(holder, "holder");
        ((PieChartViewHolder) holder).dispose();
    }

    @Override
    public boolean h(Object item, List items, int position) {
        return isPieChartItem((StatisticChartEntry) item, items, position);
    }

    @Override
    public void j(Object item, RecyclerView.d0 holder, List payloads) {
        bindPieChartItem((StatisticPieChartEntry) item, (PieChartViewHolder) holder, payloads);
    }

    /**
     * Claims only pie chart entries, so the two adapters in the list never both claim one item.
     */
    protected boolean isPieChartItem(StatisticChartEntry item, List<? extends StatisticChartEntry> items, int position) {
        k.f(item, "item");
        k.f(items, "items");
        return item instanceof StatisticPieChartEntry;
    }

    protected void bindPieChartItem(StatisticPieChartEntry item, PieChartEntryAdapter.PieChartViewHolder holder, List<Object> payloads) {
        k.f(item, "item");
        k.f(holder, "holder");
        k.f(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected PieChartViewHolder c(ViewGroup parent) {
        k.f(parent, "parent");
        return new PieChartViewHolder(this.snapPositionObservable,
                ViewExtensionsKt.inflate$default(parent, R.layout.item_common_statistic_entry_piechart, false, 2, null));
    }

    /**
     * Unlike the line holder, this holder has only a title and a chart, and no value text.
     */
    public final class PieChartViewHolder extends RecyclerView.d0 {
        private final d.a.f_2<Integer> positionObservable;
        private d.a.p.b_2 disposable;

        public PieChartViewHolder(d.a.f_2<Integer> snapPositionObservable, View view) {
            super(view);
            k.f(snapPositionObservable, "snapPositionObservable");
            k.f(view, "view");
            this.positionObservable = snapPositionObservable;
            // Starts with an already disposed handle, so a recycle before the first bind can call
            // dispose without a null check.
            d.a.p.b_2 disposed = d.a.p.c_2.a();
            k.e(disposed, "disposed()");
            this.disposable = disposed;
        }

        public final void bind(StatisticPieChartEntry item) {
            k.f(item, "item");
            View itemView = this.b;
            PieChartEntryAdapter adapter = PieChartEntryAdapter.this;
            ((TextView) itemView.findViewById(ViewIds.title)).setText(item.getName());
            PieChartStyler styler = PieChartStyler.INSTANCE;
            PieChart chart = (PieChart) itemView.findViewById(ViewIds.chart);
            k.e(chart, "chart");
            List<Float> points = item.getPoints();
            Resources resources = itemView.getResources();
            k.e(resources, "resources");
            styler.drawChart(chart, points, adapter.createRenderer(resources));
            PieChartViewHolder holder = this;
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
        private static final void applySelectionAlpha(View $this_with, PieChartEntryAdapter.PieChartViewHolder this$0, Integer position) {
            k.f($this_with, "$this_with");
            k.f(this$0, "this$0");
            TextView title = (TextView) $this_with.findViewById(ViewIds.title);
            int titlePosition = this$0.j();
            // The title and the chart are at full opacity only when the snapped position equals
            // this holder's position, and at half opacity otherwise.
            title.setAlpha(position == null || position.intValue() != titlePosition ? 0.5F : 1.0F);
            ViewGroup chart = (PieChart) $this_with.findViewById(ViewIds.chart);
            int chartPosition = this$0.j();
            chart.setAlpha(position == null || position.intValue() != chartPosition ? 0.5F : 1.0F);
        }
    }
}

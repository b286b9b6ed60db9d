package com.valrenia.athylps.presentation.combinations.carousel;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;
import java.util.Set;

public class CarouselViewState extends MvpViewState<CarouselView> implements CarouselView {
    @Override
    public void showCombinations(List<CombinationPage> combinations) {
        ShowCombinationsCommand command = new ShowCombinationsCommand(combinations);

        mViewCommands.beforeApply(command);
        Set<CarouselView> views = this.mViews;
        if (views != null && !views.isEmpty()) {
            for (CarouselView view : this.mViews) {
                view.showCombinations(combinations);
            }
            // afterApply runs only when at least one view was attached.
            mViewCommands.afterApply(command);
        }
    }

    public class ShowCombinationsCommand extends ViewCommand<CarouselView> {
        public final List<CombinationPage> combinations;

        ShowCombinationsCommand(List<CombinationPage> combinations) {
            super("showCombinations", b.a.a.p.d.a_2.class);
            this.combinations = combinations;
        }

        @Override
        public void apply(CarouselView viewstateView) {
            viewstateView.showCombinations(combinations);
        }
    }
}

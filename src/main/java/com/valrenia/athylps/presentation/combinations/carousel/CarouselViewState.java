/*
 * Stands between CarouselPresenter and its attached views. Each showCombinations call becomes a
 * ShowCombinationsCommand recorded with AddToEndSingleStrategy, so only the latest page list is
 * kept and replayed to a view that attaches later.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;
import java.util.Set;

public class CarouselViewState extends MvpViewState<CarouselView> implements CarouselView {
    @Override
    public void showCombinations(List<CombinationPage> combinations) {
        ShowCombinationsCommand command = new ShowCombinationsCommand(combinations);

        // The command is recorded before the check for views, so a call made with no view attached
        // is still kept and applied on attach. afterApply runs only when at least one view
        // received the list.
        viewCommands.beforeApply(command);
        Set<CarouselView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (CarouselView view : this.views) {
                view.showCombinations(combinations);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowCombinationsCommand extends ViewCommand<CarouselView> {
        public final List<CombinationPage> combinations;

        ShowCombinationsCommand(List<CombinationPage> combinations) {
            super("showCombinations", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.combinations = combinations;
        }

        @Override
        public void apply(CarouselView viewstateView) {
            viewstateView.showCombinations(combinations);
        }
    }
}

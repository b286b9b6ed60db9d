/*
 * View contract for the carousel: the presenter hands it all mapped pages in one call.
 */
package com.valrenia.athylps.presentation.combinations.carousel;

import moxy.MvpView;

import java.util.List;

public interface CarouselView extends MvpView {
    void showCombinations(List<CombinationPage> combinations);
}

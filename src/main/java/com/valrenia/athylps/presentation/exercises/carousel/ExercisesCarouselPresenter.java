/*
 * Builds the carousel's page list from the exercise provider, filtered by purchase state, and
 * sends it to the view each time the billing contract emits. onFirstViewAttach starts the
 * subscription, and mapPages runs on whatever thread emitted. The result moves to the main thread
 * before it reaches the view state. The subscription joins the shared disposables, so it ends when
 * the presenter is destroyed.
 */
package com.valrenia.athylps.presentation.exercises.carousel;

import com.valrenia.athylps.billing.BillingContract;
import com.valrenia.athylps.billing.PurchaseState;
import com.valrenia.athylps.lessons.ExercisesProvider;
import com.valrenia.athylps.model.Exercise;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the carousel from the purchase state: an exercise that requires premium gets a page only
 * once premium is owned, so swiping never reaches a locked exercise.
 */
public final class ExercisesCarouselPresenter extends DisposablePresenter<ExercisesCarouselView> {

    private final ExercisesProvider exerciseRepository;
    private final ExercisesCarouselItemMapper itemMapper;
    private final BillingContract premiumInteractor;

    public ExercisesCarouselPresenter(ExercisesProvider exerciseRepository, ExercisesCarouselItemMapper itemMapper, BillingContract premiumInteractor) {
        super();
        // A null dependency fails at construction with the parameter's name.
        Intrinsics.checkNotNullParameter(exerciseRepository, "exerciseRepository");
        Intrinsics.checkNotNullParameter(itemMapper, "itemMapper");
        Intrinsics.checkNotNullParameter(premiumInteractor, "premiumInteractor");
        this.exerciseRepository = exerciseRepository;
        this.itemMapper = itemMapper;
        this.premiumInteractor = premiumInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The view state, not any single view, receives the pages, so an emission that arrives
        // while no view is attached still has a receiver.
        ExercisesCarouselView viewState = getViewState();
        // Every purchase emission rebuilds the pages; they are delivered on the main thread
        // because they touch views.
        Disposable disposable = premiumInteractor.observePurchases()
                .map(this::mapPages)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState::showExercises);
        // Once added here, the subscription is disposed in DisposablePresenter.onDestroy.
        RxExtensionsKt.addTo(getDisposables(), disposable);
    }

    /**
     * Keeps the provider's order. For example, with four exercises of which two require premium,
     * an unowned state gives two pages and an owned state gives all four. Page positions therefore
     * shift when the purchase state changes.
     */
    private List<ExercisePage> mapPages(PurchaseState purchaseState) {
        List<ExercisePage> pages = new ArrayList<>();
        for (Exercise exercise : exerciseRepository.getExercises()) {
            // Exercises that don't require premium always pass; premium ones pass only when
            // isOwned is true.
            if (!exercise.getRequiresPremium() || purchaseState.isOwned()) {
                pages.add(itemMapper.map(exercise));
            }
        }
        return pages;
    }
}

/*
 * Presenter for the exercise list. On first attach it subscribes to purchase updates, maps each
 * purchase state to one list item per exercise from the provider, and pushes the items to the view
 * state on the main thread. A click either asks the view state for the buy-premium dialog or
 * navigates through the router to the exercise carousel for that item's id. The subscription is
 * stored in the disposables inherited from DisposablePresenter.
 */
package com.valrenia.athylps.presentation.exercises.list;

import com.valrenia.athylps.lessons.ExercisesProvider;
import com.valrenia.athylps.billing.BillingContract;
import com.valrenia.athylps.billing.PurchaseState;
import com.valrenia.athylps.model.Exercise;
import com.valrenia.athylps.presentation.common.DisposablePresenter;
import com.valrenia.athylps.presentation.exercises.list.adapter.ListItem;
import com.valrenia.athylps.fragments.ExercisesCarouselScreen;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import com.github.terrakok.cicerone.Router;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExercisesListPresenter extends DisposablePresenter<ExercisesListView> {

    private final Router router;
    private final ExercisesProvider exerciseRepository;
    private final BillingContract premiumInteractor;

    public ExercisesListPresenter(Router router, ExercisesProvider exerciseRepository, BillingContract premiumInteractor) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(exerciseRepository, "exerciseRepository");
        Intrinsics.checkNotNullParameter(premiumInteractor, "premiumInteractor");
        this.router = router;
        this.exerciseRepository = exerciseRepository;
        this.premiumInteractor = premiumInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Every purchase emission rebuilds the whole list, so a change in ownership updates every
        // item's premium flag at once. Mapping runs on the emitting thread; only delivery to the
        // view moves to the main thread.
        Observable exercises = premiumInteractor.observePurchases()
                .map(purchaseState -> mapExercises(purchaseState))
                .observeOn(AndroidSchedulers.mainThread());
        // the view state is resolved once, as a bound method reference would be
        ExercisesListView viewState = getViewState();
        Disposable disposable = exercises.subscribe((Consumer<List>) items -> viewState.showExercises(items));
        Intrinsics.checkNotNullExpressionValue(disposable, "premiumInteractor.observ\u2026viewState::showExercises)");
        // Adds the subscription to the presenter's disposables, so it is disposed together with
        // them.
        RxExtensionsKt.addTo(getDisposables(), disposable);
    }

    /**
     * Builds one ListItem per exercise, in provider order. The list's initial capacity is the
     * iterable's size, or 10 when the iterable is not a Collection.
     */
    private List<ListItem> mapExercises(PurchaseState purchaseState) {
        Iterable iterable = exerciseRepository.getExercises();
        Collection<ListItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        Exercise item;
        while(iterator.hasNext()){
            item = (Exercise)iterator.next();
            // The third argument is true only when the exercise requires premium and the purchase
            // is not owned; performExerciseClick treats true as grounds for the buy dialog.
            destination.add(new ListItem(item.getId(), item.getName(), item.getRequiresPremium() && !purchaseState.isOwned()));
        }
        return (List<ListItem>)destination;
    }

    /**
     * The dialog request goes through getViewState, so the view state queues it even when no view
     * is attached at that moment.
     */
    public final void performExerciseClick(ListItem exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        if (exercise.isSelected()) {
            this.getViewState().showBuyPremiumDialog();
        } else {
            Router router = this.router;
            router.navigateTo(new ExercisesCarouselScreen(exercise.getItemId()));
        }
    }

    /**
     * Asks the billing contract to disconnect. This is what runs when the user presses buy in the
     * fragment's PremiumDialog.
     */
    public final void refreshPremiumState() {
        premiumInteractor.disconnect();
    }


}

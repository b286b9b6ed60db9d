/*
 * Drives the odds exercise. dealNextExercise asks the generator for a report, logs its generation
 * time, turns it into a UI model, stores it as the current exercise on the main thread and then
 * displays it. Display goes through the Moxy view state, with opponent cards hidden or shown
 * according to the preference. The fragment calls showExerciseWithHiddenCards and
 * showExerciseWithCards on page changes; both redraw the stored exercise, so a model must be
 * stored before either runs. The timer, strings, mode and router are supplied to ExercisePresenter
 * through the overridden getters.
 */
package com.valrenia.athylps.presentation.exercises.odds;

import com.valrenia.athylps.exercise.OddsExerciseGenerator;
import com.valrenia.athylps.resources.state.SealedState;
import com.valrenia.athylps.core.analytics.EventLogger;
import com.valrenia.athylps.timer.CompetitionStringProvider;
import com.valrenia.athylps.timer.CompetitionTimer;
import com.valrenia.athylps.mapping.OddsMapper;
import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.OddsReport;
import com.valrenia.athylps.settings.HideOpponentCardsPreference;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.common.ExercisePresenter;
import com.valrenia.athylps.ui.extensions.RxExtensionsKt;

import com.github.terrakok.cicerone.Router;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OddsPresenter extends ExercisePresenter<ExerciseOddsUiModel, ExerciseOddsView> {
    private final OddsExerciseGenerator oddsExerciseGenerator;
    private final EventLogger coreAnalytics;
    private final OddsMapper oddsMapper;
    private final HideOpponentCardsPreference hideOpponentCardsPreference;
    private final CompetitionTimer competitionInteractor;
    private final CompetitionStringProvider competitionStringProvider;
    private final ExerciseFragment.Mode mode;
    private final Router router;

    public OddsPresenter(
            OddsExerciseGenerator oddsExerciseGenerator,
            EventLogger coreAnalytics,
            OddsMapper oddsMapper,
            HideOpponentCardsPreference hideOpponentCardsPreference,
            CompetitionTimer competitionInteractor,
            CompetitionStringProvider competitionStringProvider,
            ExerciseFragment.Mode mode,
            Router router) {
        
        // Each dependency is checked, and a null one throws before any field is assigned.
        Intrinsics.checkNotNullParameter(oddsExerciseGenerator, "oddsExerciseGenerator");
        Intrinsics.checkNotNullParameter(coreAnalytics, "coreAnalytics");
        Intrinsics.checkNotNullParameter(oddsMapper, "oddsMapper");
        Intrinsics.checkNotNullParameter(hideOpponentCardsPreference, "hideOpponentCardsPreference");
        Intrinsics.checkNotNullParameter(competitionInteractor, "competitionInteractor");
        Intrinsics.checkNotNullParameter(competitionStringProvider, "competitionStringProvider");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(router, "router");
        
        this.oddsExerciseGenerator = oddsExerciseGenerator;
        this.coreAnalytics = coreAnalytics;
        this.oddsMapper = oddsMapper;
        this.hideOpponentCardsPreference = hideOpponentCardsPreference;
        this.competitionInteractor = competitionInteractor;
        this.competitionStringProvider = competitionStringProvider;
        this.mode = mode;
        this.router = router;
    }

    private static final void logGenerated(OddsPresenter presenter, OddsReport report) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        
        // Logs the report's generation time under the exercise name "Odds".
        presenter.coreAnalytics.logExerciseGenerated(report.getGenerationTime(), "Odds");
    }

    private static final void storeCurrentExercise(OddsPresenter presenter, ExerciseOddsUiModel model) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullExpressionValue(model, "model");
        
        // This runs in doOnSuccess, before the subscriber, so refreshOnPreference finds this model
        // as the current exercise.
        presenter.setCurrentExercise(model);
    }

    private static final void showLoading(OddsPresenter presenter, Disposable subscription) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        
        ExerciseOddsView view = presenter.getViewState();
        // Set when the pipeline is subscribed; hideLoading clears it from doFinally.
        view.setLoading(true);
    }

    private static final void hideLoading(OddsPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        
        ExerciseOddsView view = presenter.getViewState();
        view.setLoading(false);
    }

    private static final void refreshOnPreference(OddsPresenter presenter, ExerciseOddsUiModel model) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        
        // The model argument is not used; the methods below read back the exercise that
        // storeCurrentExercise has just stored.
        if (presenter.hideOpponentCardsPreference.getValue()) {
            presenter.showExerciseWithHiddenCards();
        } else {
            presenter.showExerciseWithCards();
        }
    }

    /**
     * The table cards are taken out of both hands, so each displayed hand holds only its hole
     * cards; the table list is kept separately.
     */
    private final ExerciseOddsUiModel buildModel(OddsReport report) {
        // The mapper returns the keyboard model, the hint model and the state, in that order.
        Triple triple = oddsMapper.map(report);
        ExerciseOddsUiModel.KeyboardModel keyboardModel = (ExerciseOddsUiModel.KeyboardModel)triple.component1();
        ExerciseOddsUiModel.HintModel hintModel = (ExerciseOddsUiModel.HintModel)triple.component2();
        SealedState state = (SealedState)triple.component3();
        
        // minus drops every element found in the table list. For example, a hand [a, b, t] with
        // table [t] becomes [a, b].
        List npcCards = CollectionsKt.minus(report.getNpcCards(), report.getTableCards());
        List playerCards = CollectionsKt.minus(report.getPlayerCards(), report.getTableCards());
        // The table list is passed on unchanged, and the state from the mapper is stored last.
        return new ExerciseOddsUiModel(npcCards, report.getTableCards(), playerCards, keyboardModel, hintModel, state);
    }
    
    // Shows the current model with opponent cards replaced by hidden ones when the preference is on
    public final void showExerciseWithHiddenCards() {
        ExerciseOddsUiModel model;
        // The preference is read on every call, so page changes follow its current value.
        if (hideOpponentCardsPreference.getValue()) {
            model = getCurrentExercise();
            Iterable npcCards = getCurrentExercise().getNpcCards();
            // Initial capacity is the number of opponent cards, or 10 if npcCards is not a
            // Collection.
            ArrayList hiddenCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(npcCards, 10));
            Iterator iterator = npcCards.iterator();

            while(iterator.hasNext()) {
                Object npcCard = iterator.next();
                // One HiddenCard per opponent card, so the number of opponent slots stays as
                // dealt; for example, two cards give two hidden cards.
                hiddenCards.add(Card.HiddenCard.instance);
            }

            // Only the local copy gets the hidden list; the stored exercise keeps the real cards,
            // so showExerciseWithCards still reveals them.
            model = ExerciseOddsUiModel.copy$default(model, hiddenCards, null, null, null, null, null, 62, null);
        } else {
            model = getCurrentExercise();
        }

        getViewState().showExercise(model);
    }

    public final void showExerciseWithCards() {
        // Shows the stored exercise unchanged, including the real opponent cards.
        getViewState().showExercise(getCurrentExercise());
    }

    @Override
    protected void dealNextExercise() {
        CompositeDisposable disposables = this.getDisposables();
        // Generation, logging and mapping run on the thread the generator emits on. observeOn then
        // moves storing and every view update onto the Android main thread. doOnSubscribe turns
        // loading on when the chain starts, and doFinally turns it off after success, error or
        // disposal.
        Disposable disposable = oddsExerciseGenerator.generate()
            .doOnSuccess((report) -> logGenerated(this, report))
              .map(value -> buildModel(value))
              .observeOn(AndroidSchedulers.mainThread())
          .doOnSuccess((model) -> storeCurrentExercise(this, model))
          .doOnSubscribe((subscription) -> showLoading(this, subscription))
          .doFinally(() -> hideLoading(this))
          .subscribe(value -> refreshOnPreference(this, value));
        
        Intrinsics.checkNotNullExpressionValue(disposable, "oddsExerciseGenerator.ge\u2026Cards()\n                }");
        // The subscription is added to the presenter's CompositeDisposable.
        RxExtensionsKt.addTo(disposables, disposable);
    }
    
    @Override
    public CompetitionTimer getCompetitionInteractor() {
        // Returns the timer given to the constructor.
        return competitionInteractor;
    }

    @Override
    public CompetitionStringProvider getStrings() {
        return competitionStringProvider;
    }

    @Override
    public ExerciseFragment.Mode getExerciseMode() {
        return mode;
    }

    @Override
    public Router getRouter() {
        return router;
    }
}

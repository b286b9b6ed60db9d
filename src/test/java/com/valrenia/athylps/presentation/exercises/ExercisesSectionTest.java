package com.valrenia.athylps.presentation.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingTestHook;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Router;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrenia.athylps.billing.BillingContract;
import com.valrenia.athylps.billing.BillingPresenter;
import com.valrenia.athylps.fragments.ExercisesCarouselScreen;
import com.valrenia.athylps.lessons.ExercisesProvider;
import com.valrenia.athylps.presentation.exercises.carousel.ExercisePage;
import com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselItemMapper;
import com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselPresenter;
import com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselView;
import com.valrenia.athylps.presentation.exercises.list.ExercisesListPresenter;
import com.valrenia.athylps.presentation.exercises.list.ExercisesListView;
import com.valrenia.athylps.presentation.exercises.list.adapter.ListItem;
import com.valrenia.athylps.resources.billing.BillingManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The exercises list and carousel as the purchase state drives them: odds, pot odds and should call
 * (ids 3 to 5) are locked, and left out of the carousel, until premium is owned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)   // the presenters alone, without the app's injection
public class ExercisesSectionTest {
    private final List<Command> commands = new ArrayList<>();
    private final ListView list = new ListView();
    private final CarouselView carousel = new CarouselView();

    @After
    public void unpaid() {
        BillingTestHook.setOwnedProduct(null);
    }

    @Test
    public void premiumExercisesAreLockedForAnUnpaidUser() {
        ExercisesListPresenter presenter = openSection();

        assertEquals(Arrays.asList(false, false, false, true, true, true), locks());
        assertEquals(3, carousel.pages.size());
        // A locked exercise offers premium; the buy button's purchase is cancelled, so it stays locked.
        presenter.performExerciseClick(list.items.get(4));
        assertEquals(1, list.premiumOffers);
        presenter.refreshPremiumState();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, locks().get(4));
        assertTrue(commands.isEmpty());
        // An open one goes to the carousel.
        presenter.performExerciseClick(list.items.get(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Forward) commands.get(0)).getScreen() instanceof ExercisesCarouselScreen);
    }

    @Test
    public void ownedPremiumUnlocksEveryExercise() {
        BillingTestHook.setOwnedProduct("premium");
        ExercisesListPresenter presenter = openSection();

        assertEquals(Arrays.asList(false, false, false, false, false, false), locks());
        assertEquals("Should call", carousel.pages.get(5).getTitle());
        presenter.performExerciseClick(list.items.get(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.premiumOffers);
        assertEquals(1, commands.size());
    }

    private ExercisesListPresenter openSection() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingContract billing = new BillingPresenter(new BillingManager(activity, FirebaseCrashlytics.getInstance()));
        billing.connect();
        Cicerone<Router> cicerone = Cicerone.create();
        cicerone.getNavigatorHolder().setNavigator(applied -> commands.addAll(Arrays.asList(applied)));
        ExercisesProvider exercises = new ExercisesProvider(app);
        ExercisesListPresenter presenter = new ExercisesListPresenter(cicerone.getRouter(), exercises, billing);
        presenter.attachView(list);
        new ExercisesCarouselPresenter(exercises, new ExercisesCarouselItemMapper(), billing).attachView(carousel);
        shadowOf(Looper.getMainLooper()).idle();
        return presenter;
    }

    private List<Boolean> locks() {
        List<Boolean> locks = new ArrayList<>();
        for (ListItem item : list.items)
            locks.add(item.isSelected());
        return locks;
    }

    private static final class ListView implements ExercisesListView {
        List<ListItem> items;
        int premiumOffers;

        @Override
        public void showExercises(List<ListItem> exercises) {
            items = exercises;
        }

        @Override
        public void showBuyPremiumDialog() {
            premiumOffers++;
        }
    }

    private static final class CarouselView implements ExercisesCarouselView {
        List<ExercisePage> pages;

        @Override
        public void showExercises(List<ExercisePage> exercises) {
            pages = exercises;
        }
    }
}

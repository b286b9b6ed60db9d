/*
 * Relays toolbar timer events from producers such as CompetitionTimer to observers. postEvent
 * pushes onto a PublishSubject, and getEvents exposes it through hide() so observers cannot post.
 * Events posted while no one is subscribed are lost. Reset and Stop are singletons with progress
 * 0, while ToolbarTimerProgress carries the amount to add.
 */
package com.valrenia.athylps.timer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTimerManager {

  private final PublishSubject<Event> eventSubject = PublishSubject.create();

  public final Observable<Event> getEvents() {
    Observable<Event> events = eventSubject.hide();
    Intrinsics.checkNotNullExpressionValue(events, "subject.hide()");

    return events;
  }

  public final void postEvent(Event event) {
    Intrinsics.checkNotNullParameter(event, "event");
    eventSubject.onNext(event);
  }

  public abstract static class Event {

    /**
     * Share of the timer bar that this event adds. CompetitionTimer adds these up to decide when a
     * run ends.
     */
    private final float progress;

    private Event(float progress) {
      this.progress = progress;
    }

    public Event(float progress, DefaultConstructorMarker marker) {
      this(progress);
    }

    public final float getProgress() {
      return progress;
    }

    public static final class ToolbarTimerReset extends Event {
      public static final ToolbarTimerReset INSTANCE = new ToolbarTimerReset();

      private ToolbarTimerReset() {
        super(0.0F, null);
      }
    }

    public static final class ToolbarTimerProgress extends Event {
      public ToolbarTimerProgress(float progress) {
        super(progress, null);
      }
    }

    public static final class ToolbarTimerStop extends Event {
      public static final ToolbarTimerStop INSTANCE = new ToolbarTimerStop();

      private ToolbarTimerStop() {
        super(0.0F, null);
      }
    }
  }
}

package com.valrenia.athylps.timer;

import d.a.f_2;
import d.a.w.b_2;

import f.r.d.g_2;
import f.r.d.k;

public final class ToolbarTimerManager {

  private final b_2<Event> eventSubject = b_2.K();

  public final f_2<Event> getEvents() {
    // Exposed hidden, so subscribers can only listen; posting goes through postEvent.
    f_2<Event> events = eventSubject.s();
    k.e(events, "subject.hide()");

    return events;
  }

  public final void postEvent(Event event) {
    k.f(event, "event");
    eventSubject.e(event);
  }

  public abstract static class Event {

    private final float progress;

    private Event(float progress) {
      this.progress = progress;
    }

    public Event(float progress, g_2 marker) {
      this(progress);
    }

    public final float getProgress() {
      return progress;
    }

    /**
     * Carries zero progress, so adding it leaves the running total unchanged.
     */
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

    /**
     * Zero progress; finishCompetition posts it when the competition ends.
     */
    public static final class ToolbarTimerStop extends Event {
      public static final ToolbarTimerStop INSTANCE = new ToolbarTimerStop();

      private ToolbarTimerStop() {
        super(0.0F, null);
      }
    }
  }
}

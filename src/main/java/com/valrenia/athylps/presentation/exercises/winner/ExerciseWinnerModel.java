package com.valrenia.athylps.presentation.exercises.winner;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.resources.state.SealedState;

import java.util.List;

/**
 * Holds the card lists, answer keyboard, hint and ad state for one winner exercise; no argument is
 * null-checked here.
 */
public final class ExerciseWinnerModel {

  private final List<Card> npcCards;
  private final List<Card> tableCards;
  private final List<Card> playerCards;
  private final KeyboardModel keyboardModel;
  private final HintModel hintModel;
  private final SealedState adModel;

  public ExerciseWinnerModel(
      final List<? extends Card> npcCards,
      final List<? extends Card> tableCards,
      final List<? extends Card> playerCards,
      final KeyboardModel keyboardModel,
      final HintModel hintModel,
      final SealedState adModel) {
    // The lists are stored as given, not copied, so later changes by the caller show through the
    // getters.
    this.npcCards = (List<Card>) npcCards;
    this.tableCards = (List<Card>) tableCards;
    this.playerCards = (List<Card>) playerCards;
    this.keyboardModel = keyboardModel;
    this.hintModel = hintModel;
    this.adModel = adModel;
  }

  public SealedState getAdModel() {
    return adModel;
  }

  public HintModel getHintModel() {
    return hintModel;
  }

  public KeyboardModel getKeyboardModel() {
    return keyboardModel;
  }

  public List<Card> getNpcCards() {
    return npcCards;
  }

  public List<Card> getPlayerCards() {
    return playerCards;
  }

  public List<Card> getTableCards() {
    return tableCards;
  }

  public static final class KeyboardModel {

    private final String title;
    private final f.r.c.l<Participant, Boolean> validator;

    public KeyboardModel(final String title, final f.r.c.l<? super Participant, Boolean> validator) {
      this.title = title;
      this.validator = (f.r.c.l<Participant, Boolean>) validator;
    }

    public KeyboardModel(final String title) {
      // With no validator given, every answer is judged wrong.
      this(title, AlwaysFalseValidator.INSTANCE);
    }

    public KeyboardModel() {
      // The default title is a literal ellipsis placeholder.
      this(". . .");
    }

    public String getTitle() {
      return title;
    }

    public f.r.c.l<Participant, Boolean> getValidator() {
      return validator;
    }

    /**
     * Single shared validator that rejects any participant; it still requires a non-null argument.
     */
    static final class AlwaysFalseValidator extends f.r.d.l implements f.r.c.l<Participant, Boolean> {

      public static final AlwaysFalseValidator INSTANCE =
          new AlwaysFalseValidator();

      private AlwaysFalseValidator() {
        super(1);
      }

      @Override
      public final Boolean d(Participant participant) {
        // Throws on a null participant before answering false.
        f.r.d.k.f(participant, "it");
        return Boolean.FALSE;
      }
    }
  }

  /**
   * Explains why a hand won: each side's combination and cards, an optional kicker and the winner.
   */
  public static final class HintModel {

    private final String title;
    private final String npcCombo;
    private final List<Card> npcCards;
    private final String playerCombo;
    private final List<Card> playerCards;
    private final Card kicker;
    private final Participant winner;

    public HintModel(
        final String title,
        final String npcCombo,
        final List<? extends Card> npcCards,
        final String playerCombo,
        final List<? extends Card> playerCards,
        final Card kicker,
        final Participant winner) {
      // Every argument except kicker must be non-null; kicker may be null when no kicker decides
      // the hand.
      f.r.d.k.f(title, "title");
      f.r.d.k.f(npcCombo, "npcCombo");
      f.r.d.k.f(npcCards, "npcCards");
      f.r.d.k.f(playerCombo, "playerCombo");
      f.r.d.k.f(playerCards, "playerCards");
      f.r.d.k.f(winner, "winner");
      this.title = title;
      this.npcCombo = npcCombo;
      this.npcCards = (List<Card>) npcCards;
      this.playerCombo = playerCombo;
      this.playerCards = (List<Card>) playerCards;
      this.kicker = kicker;
      this.winner = winner;
    }

    public HintModel() {
      // Empty hint: blank texts, empty card lists, no kicker and a draw as winner.
      this("", "", f.o.j.c(), "", f.o.j.c(), null, Participant.DRAW);
    }

    public Card getKicker() {
      return kicker;
    }

    public List<Card> getNpcCards() {
      return npcCards;
    }

    public String getNpcCombo() {
      return npcCombo;
    }

    public List<Card> getPlayerCards() {
      return playerCards;
    }

    public String getPlayerCombo() {
      return playerCombo;
    }

    public String getTitle() {
      return title;
    }

    public Participant getWinner() {
      return winner;
    }
  }
}

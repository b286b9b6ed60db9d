/*
 * Holds the data for one pick-the-winner exercise: the NPC, table and player cards, a
 * KeyboardModel whose title and validator drive the answer buttons, a HintModel with both
 * combinations, both hands, an optional kicker and the winning Participant, and an ad state. Every
 * field is set once in a constructor and read back through plain getters. The mask-taking
 * constructors fill in defaults for chosen arguments and then delegate to the full constructors.
 * HintModel's full constructor rejects null for every argument except kicker.
 */
package com.valrenia.athylps.presentation.exercises.winner;

import com.valrenia.athylps.model.Card;
import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.resources.state.SealedState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExerciseWinnerModel {

  private final List<Card> npcCards;
  private final List<Card> tableCards;
  private final List<Card> playerCards;
  /**
   * Given to the keyboard view, whose setKeyboardModel installs this model's validator and title.
   */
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
    // The cast only changes the static type, so the stored list is the caller's own object and any
    // later change to it shows through the getters.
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
    /**
     * Returns the verdict for the Participant a user taps; WinnerKeyboardView's buttons send
     * PLAYER, NPC or DRAW to the code that applies it.
     */
    private final Function1<Participant, Boolean> validator;

    public KeyboardModel(final String title, final Function1<? super Participant, Boolean> validator) {
      this.title = title;
      this.validator = (Function1<Participant, Boolean>) validator;
    }

    public KeyboardModel(final String title) {
      // With no validator given, AlwaysFalseValidator judges every Participant false.
      this(title, AlwaysFalseValidator.INSTANCE);
    }

    public KeyboardModel() {
      // Equivalent to the mask constructor with mask 3: title ". . ." and the always-false
      // validator.
      this(". . .");
    }

    /**
     * Bit 1 defaults the title to ". . ." and bit 2 the validator to one that rejects every
     * participant. The marker argument is never read.
     */
    public KeyboardModel(final String title, final Function1 validator, final int mask, final DefaultConstructorMarker marker) {
      // Example: mask 2 with title "Pick" keeps "Pick" and swaps in the always-false validator,
      // while mask 3 gives the same result as the no-argument constructor.
      this((mask & 1) != 0 ? ". . ." : title, (mask & 2) != 0 ? AlwaysFalseValidator.INSTANCE : validator);
    }

    public String getTitle() {
      return title;
    }

    public Function1<Participant, Boolean> getValidator() {
      return validator;
    }

    static final class AlwaysFalseValidator extends Lambda<Boolean> implements Function1<Participant, Boolean> {

      /**
       * One shared instance serves every KeyboardModel built without a validator; it holds no
       * state.
       */
      public static final AlwaysFalseValidator INSTANCE =
          new AlwaysFalseValidator();

      private AlwaysFalseValidator() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
      }

      @Override
      public final Boolean invoke(Participant participant) {
        // A null Participant fails here with an exception before the constant false is returned.
        Intrinsics.checkNotNullParameter(participant, "it");
        return Boolean.FALSE;
      }
    }
  }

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
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(npcCombo, "npcCombo");
      Intrinsics.checkNotNullParameter(npcCards, "npcCards");
      Intrinsics.checkNotNullParameter(playerCombo, "playerCombo");
      Intrinsics.checkNotNullParameter(playerCards, "playerCards");
      // kicker is the only argument left unchecked, so a hint without a kicker card stores null.
      Intrinsics.checkNotNullParameter(winner, "winner");
      this.title = title;
      this.npcCombo = npcCombo;
      this.npcCards = (List<Card>) npcCards;
      this.playerCombo = playerCombo;
      this.playerCards = (List<Card>) playerCards;
      this.kicker = kicker;
      this.winner = winner;
    }

    public HintModel() {
      // The empty hint has blank texts, empty card lists, no kicker, and DRAW as the winner.
      this("", "", CollectionsKt.emptyList(), "", CollectionsKt.emptyList(), null, Participant.DRAW);
    }

    /**
     * Bits 1 to 0x40 follow the parameter order; each set bit takes the default of the empty
     * result above instead of the argument. The marker argument is never read.
     */
    public HintModel(
        final String title,
        final String npcCombo,
        final List npcCards,
        final String playerCombo,
        final List playerCards,
        final Card kicker,
        final Participant winner,
        final int mask,
        final DefaultConstructorMarker marker) {
      // Example: mask 0x24 sets bits 0x20 and 0x04, so npcCards becomes an empty list and kicker
      // becomes null, while the other five arguments pass through.
      this((mask & 1) != 0 ? "" : title,
          (mask & 2) != 0 ? "" : npcCombo,
          (mask & 4) != 0 ? CollectionsKt.emptyList() : npcCards,
          (mask & 8) != 0 ? "" : playerCombo,
          (mask & 0x10) != 0 ? CollectionsKt.emptyList() : playerCards,
          (mask & 0x20) != 0 ? null : kicker,
          (mask & 0x40) != 0 ? Participant.DRAW : winner);
    }

    /**
     * May return null, because the constructor accepts a null kicker.
     */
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

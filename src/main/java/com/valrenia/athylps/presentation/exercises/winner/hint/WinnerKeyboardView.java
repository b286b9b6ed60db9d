/*
 * Shows three answer buttons for player wins, NPC wins and draw on a keyboard exercise view whose
 * answer type is Participant. A click hands the button's Participant and the button itself to the
 * base class checkAnswer. onCorrectFeedback and onIncorrectFeedback restyle a given button in the
 * success or failure look. setKeyboardModel installs the model's validator and title and returns
 * all three buttons to the neutral style, so a new question starts without leftover feedback.
 * Button views are looked up once and then kept in viewCache.
 */
package com.valrenia.athylps.presentation.exercises.winner.hint;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.model.Participant;
import com.valrenia.athylps.presentation.exercises.common.keyboard.KeyboardExerciseView;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WinnerKeyboardView
    extends
      KeyboardExerciseView<ExerciseWinnerModel.KeyboardModel, Participant> {

  /**
   * Keyed by view id; nothing here removes entries, so they last as long as this view.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public WinnerKeyboardView(final Context context) {
    // The three button ids must exist in the layout passed here; otherwise findCachedViewById
    // returns null and setOnClickListener throws.
    super(context, R.layout.view_keyboard_winner);
    // mask 4 leaves the third argument of checkAnswer at its default
    ((TextView) findCachedViewById(ViewIds.btn_player_winner)).setOnClickListener(v ->
        KeyboardExerciseView.checkAnswer$default(
            this,
            Participant.PLAYER,
            (TextView) findCachedViewById(ViewIds.btn_player_winner),
            null,
            4,
            null));
    ((TextView) findCachedViewById(ViewIds.btn_npc_winner)).setOnClickListener(v ->
        KeyboardExerciseView.checkAnswer$default(
            this,
            Participant.NPC,
            (TextView) findCachedViewById(ViewIds.btn_npc_winner),
            null,
            4,
            null));
    ((TextView) findCachedViewById(ViewIds.btn_draw)).setOnClickListener(v ->
        KeyboardExerciseView.checkAnswer$default(
            this,
            Participant.DRAW,
            (TextView) findCachedViewById(ViewIds.btn_draw),
            null,
            4,
            null));
  }

  /**
   * Removes any success or failure styling left by earlier answers by giving all three buttons the
   * plain background and the primary text color.
   */
  private void resetButtons() {
    TextView playerButton = (TextView) findCachedViewById(ViewIds.btn_player_winner);
    playerButton.setBackgroundResource(
        R.drawable.bg_keyboard_button);
    playerButton.setTextColor(
        ContextCompat.getColor(
            playerButton.getContext(),
            R.color.color_text_primary));

    TextView npcButton = (TextView) findCachedViewById(ViewIds.btn_npc_winner);
    npcButton.setBackgroundResource(
        R.drawable.bg_keyboard_button);
    npcButton.setTextColor(
        ContextCompat.getColor(
            npcButton.getContext(),
            R.color.color_text_primary));

    TextView drawButton = (TextView) findCachedViewById(ViewIds.btn_draw);
    drawButton.setBackgroundResource(
        R.drawable.bg_keyboard_button);
    drawButton.setTextColor(
        ContextCompat.getColor(
            drawButton.getContext(),
            R.color.color_text_primary));
  }

  /**
   * A hit returns the cached view; a miss calls findViewById and stores only non-null results, so
   * an id that is not found is searched again on every call.
   */
  public View findCachedViewById(int id) {
    Map<Integer, View> cache = this.viewCache;
    View view = cache.get(id);
    if (view == null) {
      view = findViewById(id);
      if (view != null) {
        cache.put(id, view);
      } else {
        view = null;
      }
    }
    return view;
  }

  @Override
  protected void onCorrectFeedback(final TextView btn) {
    btn.setBackgroundResource(
        R.drawable.bg_success_keyboard_button);
    btn.setTextColor(
        ContextCompat.getColor(
            getContext(),
            R.color.color_success));
  }

  @Override
  protected void onIncorrectFeedback(final TextView btn) {
    btn.setBackgroundResource(
        R.drawable.bg_failure_keyboard_button);
    btn.setTextColor(
        ContextCompat.getColor(
            getContext(),
            R.color.color_failure));
  }

  @Override
  public void setKeyboardModel(final ExerciseWinnerModel.KeyboardModel model) {
    setValidator(model.getValidator());
    setPageTitle(model.getTitle());
    // Runs for each new model, so feedback from the previous answer is cleared before the next
    // question.
    resetButtons();
  }
}

/*
 * Shows an exercise's rules as a description and two example hands. Each example can have a player
 * card pair, an npc card pair, community cards on a table view, an optional highlight range and
 * its own description. The rules reach the fragment as a Serializable in its arguments, which
 * newInstance puts there, and are read lazily on first use. The title resource is chosen from
 * rules.type. onViewCreated runs the same binding steps for the first example and then for the
 * second, and hides a card pair and its label when that list is empty.
 */
package com.valrenia.athylps.presentation.exercises.rules

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.valrenia.athylps.R
import com.valrenia.athylps.ViewIds
import com.valrenia.athylps.domain.entity.Card
import com.valrenia.athylps.domain.entity.ExerciseRules
import com.valrenia.athylps.domain.entity.Hand
import com.valrenia.athylps.presentation.common.BaseFragment
import com.valrenia.athylps.presentation.common.TitleLayoutProvider
import com.valrenia.athylps.presentation.views.PokerCardView
import com.valrenia.athylps.presentation.views.PokerTableView

/**
 * The fragment describes exercise rules with two example hands and their table cards.
 */
class ExerciseRulesFragment : BaseFragment(), TitleLayoutProvider {

    /**
     * Layout id given to BaseFragment; onViewCreated expects every example_1, example_2 and table
     * view id it looks up to exist in it.
     */
    override val layoutResId: Int = R.layout.fragment_exercise_rules

    /**
     * Maps rules.type 0 to 5 onto a title string, and any other value such as 6 throws
     * IllegalArgumentException on first read. Because it reads rules, the arguments must already
     * be set when this is first accessed.
     */
    override val titleResId: Int by lazy {
        when (rules.type) {
            0 -> R.string.exercises_combinations_title
            1 -> R.string.exercises_winner_title
            2 -> R.string.exercises_outs_title
            3 -> R.string.exercises_odds_title
            4 -> R.string.exercises_pot_odds_title
            5 -> R.string.exercises_should_call_title
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Read once from the arguments. If the arguments or the key are missing, casting null to the
     * non-null ExerciseRules throws, so the fragment needs to be created through newInstance.
     */
    private val rules: ExerciseRules by lazy {
        arguments?.getSerializable(ARG_EXERCISE_RULES) as ExerciseRules
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val exerciseRules: ExerciseRules = rules
        requireView().findViewById<TextView>(ViewIds.rules_description).text = rules.description
        val leftHand: Hand = exerciseRules.firstExample
        // An empty playerCards list hides both card views and the label. Otherwise indices 0 and 1
        // are read, so a non-empty list must hold at least two cards or indexing throws.
        if (leftHand.playerCards.isEmpty()) {
            requireView().findViewById<PokerCardView>(ViewIds.example_1_player_card_1).visibility = View.GONE
            requireView().findViewById<PokerCardView>(ViewIds.example_1_player_card_2).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.example_1_player_label).visibility = View.GONE
        } else {
            requireView().findViewById<PokerCardView>(ViewIds.example_1_player_card_1).card = leftHand.playerCards[0]
            requireView().findViewById<PokerCardView>(ViewIds.example_1_player_card_2).card = leftHand.playerCards[1]
        }
        val leftTableView: PokerTableView = requireView().findViewById(ViewIds.table_example_1)
        // Community cards are added to the table view one by one, in list order.
        for (communityCard: Card in leftHand.tableCards) {
            leftTableView.addCard(communityCard)
        }
        // npcCards follows the same rule as playerCards: empty hides the pair and label, and
        // non-empty needs two entries.
        if (leftHand.npcCards.isEmpty()) {
            requireView().findViewById<PokerCardView>(ViewIds.example_1_npc_card_1).visibility = View.GONE
            requireView().findViewById<PokerCardView>(ViewIds.example_1_npc_card_2).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.example_1_npc_label).visibility = View.GONE
        } else {
            requireView().findViewById<PokerCardView>(ViewIds.example_1_npc_card_1).card = leftHand.npcCards[0]
            requireView().findViewById<PokerCardView>(ViewIds.example_1_npc_card_2).card = leftHand.npcCards[1]
        }
        // Highlighting happens only when both highlightStart and highlightEnd are nonzero. For
        // example, start 1 and end 3 highlights, while start 0 skips it. Animation is requested
        // only when the hand has no table cards.
        if (!(leftHand.highlightEnd == 0 || leftHand.highlightStart == 0)) {
            requireView().findViewById<PokerTableView>(ViewIds.table_example_1).highlight(
                highlightStart = leftHand.highlightStart,
                highlightEnd = leftHand.highlightEnd,
                animate = leftHand.tableCards.isEmpty()
            )
        }
        requireView().findViewById<TextView>(ViewIds.example_1_description).text = leftHand.description


        // The second example repeats the first example's steps against the example_2 and
        // table_example_2 views.
        val rightHand: Hand = exerciseRules.secondExample
        if (rightHand.playerCards.isEmpty()) {
            requireView().findViewById<PokerCardView>(ViewIds.example_2_player_card_1).visibility = View.GONE
            requireView().findViewById<PokerCardView>(ViewIds.example_2_player_card_2).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.example_2_player_label).visibility = View.GONE
        } else {
            requireView().findViewById<PokerCardView>(ViewIds.example_2_player_card_1).card = rightHand.playerCards[0]
            requireView().findViewById<PokerCardView>(ViewIds.example_2_player_card_2).card = rightHand.playerCards[1]
        }
        val rightTableView: PokerTableView = requireView().findViewById(ViewIds.table_example_2)
        for (communityCard in rightHand.tableCards) {
            rightTableView.addCard(communityCard)
        }
        if (rightHand.npcCards.isEmpty()) {
            requireView().findViewById<PokerCardView>(ViewIds.example_2_npc_card_1).visibility = View.GONE
            requireView().findViewById<PokerCardView>(ViewIds.example_2_npc_card_2).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.example_2_npc_label).visibility = View.GONE
        } else {
            requireView().findViewById<PokerCardView>(ViewIds.example_2_npc_card_1).card = rightHand.npcCards[0]
            requireView().findViewById<PokerCardView>(ViewIds.example_2_npc_card_2).card = rightHand.npcCards[1]
        }
        if (!(rightHand.highlightEnd == 0 || rightHand.highlightStart == 0)) {
            requireView().findViewById<PokerTableView>(ViewIds.table_example_2).highlight(
                highlightStart = rightHand.highlightStart,
                highlightEnd = rightHand.highlightEnd,
                animate = rightHand.tableCards.isEmpty()
            )
        }
        requireView().findViewById<TextView>(ViewIds.example_2_description).text = rightHand.description
    }

    companion object {

        // key used to pass rules as serializable arguments
        private const val ARG_EXERCISE_RULES: String = "exercise_rules"

        /**
         * Stores the rules under ARG_EXERCISE_RULES in a fresh Bundle. This is the only path shown
         * that sets the argument the rules property reads.
         */
        fun newInstance(exerciseRules: ExerciseRules): ExerciseRulesFragment =
            ExerciseRulesFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putSerializable(ARG_EXERCISE_RULES, exerciseRules)
                        }
                }
    }
}

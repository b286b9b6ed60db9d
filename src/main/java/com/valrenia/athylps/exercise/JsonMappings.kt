/*
 * Turns exercise JSON into model lists: cards parsed from strings, integers, odds formatted to two
 * decimals, and outs that bundle a card, both hands, combination titles resolved through the
 * repository and an optional kicker, sorted by rank.
 */
package com.valrenia.athylps.exercise

import com.valrenia.athylps.domain.repository.CombinationsRepository
import com.valrenia.athylps.model.Card
import com.valrenia.athylps.model.Odds
import com.valrenia.athylps.model.OutCard
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Keeps array order and parses each element through Card.companion.parse; an empty array gives an
 * empty list.
 */
fun parseCards(array: JSONArray): List<Card> =
    mutableListOf<Card>().apply { for (i in 0 until array.length()) add(Card.companion.parse(array.getString(i))) }

fun parseIntegers(array: JSONArray): List<Int> =
    mutableListOf<Int>().apply { for (i in 0 until array.length()) add(array.getInt(i)) }

fun parseOdds(json: JSONObject): Odds {
    val string = json.getString("ratio")
    // Takes the part after the first colon, so "1:3.5" gives 3.5; a ratio without a colon throws
    // IndexOutOfBoundsException.
    val denominator = string.split(":")[1].toDouble()
    // Locale.US keeps a dot as the decimal separator; the colon is then spaced and everything
    // after " : " is replaced, turning "1:3.5" into "1 : 3.50".
    val ratio = String.format(Locale.US, "%.2f", denominator)
        .let { string.replace(":", " : ").replaceAfter(" : ", it) }
    val percent = String.format(Locale.US, "%.2f", json.getDouble("percent"))
    return Odds(ratio, percent)
}

fun parseOddsList(array: JSONArray): List<Odds> =
    mutableListOf<Odds>().apply { for (i in 0 until array.length()) add(parseOdds(array.getJSONObject(i))) }

fun parseOuts(
    array: JSONArray,
    combinationRepository: CombinationsRepository
): List<OutCard> {
    // The finished list is sorted by rank, so every parsed card must be a Card.OpenCard or the
    // cast throws.
    return mutableListOf<OutCard>().apply {
        for (i in 0 until array.length()) {
            val out = array.getJSONObject(i)
            val card = Card.companion.parse(out.getString("card"))

            val playerCombo =
                combinationRepository.getCombinationTitle(out.getString("playerCombo"))
            val playerHand = parseCards(out.getJSONArray("playerHand"))

            val npcCombo = combinationRepository.getCombinationTitle(out.getString("npcCombo"))
            val npcHand = parseCards(out.getJSONArray("npcHand"))

            // A kicker given as the string "null" means there is no kicker, and null is passed on.
            val kicker = if (out.getString("kicker") != "null")
                Card.companion.parse(out.getString("kicker")) else null
            val isDraw = out.getBoolean("isDraw")

            add(OutCard(card, playerHand, playerCombo, npcHand, npcCombo, kicker, !isDraw))
        }
    }.sortedBy { (it.card as Card.OpenCard).rank }
}

/*
 * Gathers R.id values under plain constant names in one class. Each constant holds exactly the id
 * the resource build assigns, so a renamed or removed layout id makes this class fail to compile
 * rather than fail at run time. Most names match their R.id entries one for one, so a search for
 * either name finds the layout that defines the view.
 */
package com.valrenia.athylps;

/**
 * View ids the screens look up by name.
 */
public final class ViewIds {
    public static final int answerText = R.id.answerText;
    public static final int btn_draw = R.id.btn_draw;
    public static final int btn_no = R.id.btn_no;
    public static final int btn_npc_winner = R.id.btn_npc_winner;
    public static final int btn_player_winner = R.id.btn_player_winner;
    public static final int btn_yes = R.id.btn_yes;
    public static final int buyButton = R.id.buyButton;
    public static final int chart = R.id.chart;
    public static final int closeButton = R.id.closeButton;
    public static final int comboHint = R.id.comboHint;
    public static final int exerciseTitle = R.id.exerciseTitle;
    public static final int itemTitle = R.id.itemTitle;
    public static final int keyboardGrid = R.id.keyboardGrid;
    /**
     * The constant name keyboardPager differs from its resource name keyboard_pager; search
     * layouts for the latter when changing it.
     */
    public static final int keyboardPager = R.id.keyboard_pager;
    public static final int kickerHint = R.id.kickerHint;
    public static final int menuTitle = R.id.menuTitle;
    public static final int negativeButton = R.id.negativeButton;
    public static final int npcHandHint = R.id.npcHandHint;
    public static final int oddsRationaleText = R.id.oddsRationaleText;
    public static final int outsCountText = R.id.outsCountText;
    public static final int outsList = R.id.outsList;
    public static final int pageTitle = R.id.pageTitle;
    public static final int pager = R.id.pager;
    public static final int playerHandHint = R.id.playerHandHint;
    public static final int pokerCard = R.id.pokerCard;
    public static final int positiveButton = R.id.positiveButton;
    public static final int potOddsHintText = R.id.potOddsHintText;
    public static final int resultsList = R.id.resultsList;
    public static final int selectedMark = R.id.selectedMark;
    public static final int settingSwitch = R.id.settingSwitch;
    public static final int settingTitle = R.id.settingTitle;
    public static final int title = R.id.title;
    public static final int value = R.id.value;
    public static final int winnerLabel = R.id.winnerLabel;

    /**
     * summaryText sits apart from the alphabetical list above; its place changes nothing, since
     * each constant only copies an id.
     */
    public static final int summaryText = R.id.summaryText;
}

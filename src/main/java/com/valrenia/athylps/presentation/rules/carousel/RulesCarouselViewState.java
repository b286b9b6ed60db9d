package com.valrenia.athylps.presentation.rules.carousel;

import b.a.a.p.b_2;

import com.valrenia.athylps.model.Rule;

import java.util.Iterator;
import java.util.List;

/**
 * Turns each showRules into a command whose a() replays the same list on a view.
 */
public class RulesCarouselViewState extends b.a.a.p.a_2<RulesCarouselView> implements RulesCarouselView {
    public RulesCarouselViewState() {
    }

    public void showRules(List<Rule> rules) {
        ShowRulesCommand viewCommand = new ShowRulesCommand(rules);
        // Recorded before forwarding, so the call is kept even when no view is attached.
        this.j.b(viewCommand);
        // Forward to every attached view, then record the command as applied
        if (this.k != null && !this.k.isEmpty()) {
            Iterator iterator = this.k.iterator();

            while(iterator.hasNext()) {
                RulesCarouselView view = (RulesCarouselView)iterator.next();
                view.showRules(rules);
            }

            this.j.a(viewCommand);
        }
    }

    public class ShowRulesCommand extends b_2<RulesCarouselView> {
        /**
         * Keeps the list it was given, not a copy; later changes appear on replay.
         */
        public final List<Rule> rules;

        ShowRulesCommand(List<Rule> rules) {
            super("showRules", b.a.a.p.d.a_2.class);
            this.rules = rules;
        }

        @Override
        public void a(RulesCarouselView rulesCarouselView) {
            rulesCarouselView.showRules(this.rules);
        }
    }
}

/*
 * Immutable value that holds one pot odds round for display: the opponent's sum, the bank sum and
 * a non-null description text. equals, hashCode and toString each use all three fields.
 */
package com.valrenia.athylps.presentation.exercises.potodds.rules;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisePotOddsRulesModel {
    private final int opponentSum;
    private final int bankSum;
    private final String potOddsDescription;
    public ExercisePotOddsRulesModel(int opponentSum, int bankSum, String potOddsDescription) {
        // Only the description is null-checked; both sums accept any int, including zero and
        // negative values.
        Intrinsics.checkNotNullParameter(potOddsDescription, "potOddsDescription");
        this.opponentSum = opponentSum;
        this.bankSum = bankSum;
        this.potOddsDescription = potOddsDescription;
    }

    public final int getBankSum() {
        return this.bankSum;
    }

    public final int getOpponentSum() {
        return this.opponentSum;
    }

    public final String getPotOddsDescription() {
        return this.potOddsDescription;
    }
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof ExercisePotOddsRulesModel)) {
            return false;
        }
        else {
            ExercisePotOddsRulesModel that = (ExercisePotOddsRulesModel)other;
            if(this.opponentSum != that.opponentSum) {
                return false;
            }
            else if(this.bankSum != that.bankSum) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.potOddsDescription, that.potOddsDescription)) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes with the multiplier 31 in int arithmetic, which wraps on overflow; for
        // opponentSum 10 and bankSum 20 the prefix is (10*31+20)*31 = 10230, and the description's
        // hash is added to that.
        return (this.opponentSum * 31 + this.bankSum) * 31 + this.potOddsDescription.hashCode();
    }

    @Override
    public String toString() {
        return "ExercisePotOddsRulesModel(opponentSum=" + this.opponentSum + ", bankSum=" + this.bankSum + ", potOddsDescription=" + this.potOddsDescription + ")";
    }
}

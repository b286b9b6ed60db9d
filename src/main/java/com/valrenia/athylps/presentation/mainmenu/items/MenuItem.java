/*
 * Immutable value for one main menu tile: the id reported on tap plus drawable and string resource
 * ids, with value equality over all three fields.
 */
package com.valrenia.athylps.presentation.mainmenu.items;

public final class MenuItem {
	private final int menuId;
	private final int drawableRes;
	private final int stringRes;

	public MenuItem(int id, int drawableRes, int stringRes) {
		this.menuId = id;
		this.drawableRes = drawableRes;
		this.stringRes = stringRes;
	}

	public final int getMenuId() {
		return this.menuId;
	}

	public final int getDrawableRes() {
		return this.drawableRes;
	}

	public final int getStringRes() {
		return this.stringRes;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MenuItem)) {
			return false;
		} else {
			MenuItem item = (MenuItem) other;
			// Fields are compared in declaration order and the first mismatch returns false.
			if (this.menuId != item.menuId) {
				return false;
			} else if (this.drawableRes != item.drawableRes) {
				return false;
			} else {
				return this.stringRes == item.stringRes;
			}
		}
	}

	public int hashCode() {
		// Combines the fields in order with multiplier 31; for example (1, 2, 3) gives
		// (1*31+2)*31+3 = 1026.
		return (this.menuId * 31 + this.drawableRes) * 31 + this.stringRes;
	}

	public String toString() {
		return "MainMenuItem(id=" + this.menuId + ", drawableRes=" + this.drawableRes + ", stringRes=" + this.stringRes + ")";
	}
}

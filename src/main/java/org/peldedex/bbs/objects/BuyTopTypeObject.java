/*
 * Holds one purchase option as four strings (days, price, ios_orderidString and description), each
 * starting empty rather than null, with getters and setters.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class BuyTopTypeObject implements Serializable {

	private String dayString = "";
	private String priceString = "";
	private String ios_orderidString = "";
	private String descriptionString = "";

	public String getDayString() {
		return dayString;
	}

	public String getDescriptionString() {
		return descriptionString;
	}

	public String getIos_orderidString() {
		return ios_orderidString;
	}

	public String getPriceString() {
		return priceString;
	}

	public void setDayString(String dayString) {
		this.dayString = dayString;
	}

	public void setDescriptionString(String descriptionString) {
		this.descriptionString = descriptionString;
	}

	public void setIos_orderidString(String ios_orderidString) {
		this.ios_orderidString = ios_orderidString;
	}

	public void setPriceString(String priceString) {
		this.priceString = priceString;
	}

	@Override
	public String toString() {
		// Lists all four fields with their field names as labels; for example, days 7 and price 6
		// give "dayString:7 priceString:6 ios_orderidString: descriptionString:" when the other
		// two are unset.
		return "dayString:" + this.dayString + " priceString:"
				+ this.priceString + " ios_orderidString:"
				+ this.ios_orderidString + " descriptionString:"
				+ this.descriptionString;
	}

}

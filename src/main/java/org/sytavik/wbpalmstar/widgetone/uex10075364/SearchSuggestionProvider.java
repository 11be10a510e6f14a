/*
 * Registers a recent-search suggestions provider under a fixed authority, in the mode that records
 * each past query.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

public class SearchSuggestionProvider extends
		android.content.SearchRecentSuggestionsProvider {
	public final static String AUTHORITY = "org.sytavik.wbpalmstar.widgetone.uex10075364.SearchSuggestionProvider";
	public final static int SUGGESTIONS_MODE = DATABASE_MODE_QUERIES;

	public SearchSuggestionProvider() {
		setupSuggestions(AUTHORITY, SUGGESTIONS_MODE);
	}
}

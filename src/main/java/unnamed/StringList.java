package unnamed;

import java.util.ArrayList;

public final class StringList extends ArrayList<String> {

	/**
	 * helper method used to find string field in commander's replies
	 * 
	 * @param stringReply
	 *            string to be parsed
	 * @param fieldKey
	 *            object to be retrieved
	 * @param position
	 *            one based position of field in reply
	 * @return string object contained in reply or empty string
	 */
	public static String extractField(String stringReply, String fieldKey,
			int position) {
		String result = "";

		if (stringReply == null) {
			return result;
		} else if (stringReply.isEmpty()) {
			return result;
		} else if (fieldKey == null || fieldKey.isEmpty()) {
			// go on if field key is empty
		} else if (!stringReply.contains(fieldKey)) {
			return result;
		}

		String[] data;
		// analyze string for header field
		if (stringReply.contains(": ")) {
			data = stringReply.split(":\\s");
		} else {
			data = stringReply.split(":");
		}

		// skip empty lines
		if (data.length <= 0) {
			return result;
		}

		String[] parameters = {};

		// Without a colon the whole reply is the parameter list.
		if (data.length == 1) {
			// split string on commas and get result
			parameters = data[0].split(",");
		} else {
			parameters = data[1].split(",");
		}

		// get requested parameter
		if (parameters.length >= position) {
			result = parameters[position - 1]; // array is zero based
		}
		return result.replace("\"", "");
	}

	/**
	 * Returns the index of the first element containing the substring, or -1; an empty substring
	 * never matches.
	 */
	public final int indexOfSubstring(String substring) {
		if (this.isEmpty() || substring.isEmpty()) {
			return -1;
		}
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).toString().contains(substring)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Substring match, not equality; an empty substring gives false.
	 */
	public final boolean contains(String substring) {
		if (this.isEmpty() || substring.isEmpty()) {
			return false;
		}
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).contains(substring)) {
				return true;
			}
		}
		return false;
	}
}

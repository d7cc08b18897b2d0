/*
 * Gson model nesting Tag, Contact and Stats beside three Strings and an int; the nested getters
 * return those objects directly, and each is null when its key is missing from the JSON.
 */
package dallalin.fagotte;

import com.google.gson.annotations.SerializedName;

public class Profile{

	@SerializedName("pkrfd")
	private Tag tag;

	@SerializedName("agjhuz")
	private Contact contact;

	@SerializedName("wp")
	private String lty;

	@SerializedName("nqzkbk")
	private String isWhite;

	@SerializedName("hfc")
	private String overhear;

	@SerializedName("poulc")
	private Stats stats;

	@SerializedName("afjt")
	private int oaud;

	public Tag getTag(){
		return tag;
	}

	public Contact getContact(){
		return contact;
	}

	public String getLty(){
		return lty;
	}

	public String getIsWhite(){
		return isWhite;
	}

	public Stats getStats(){
		return stats;
	}

	public String getOverhear(){
		return overhear;
	}
}

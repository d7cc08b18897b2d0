/*
 * Gson model of five String values keyed lip, bfthu, rs, rrvsxh and glbm; it has no setters, so
 * its values come from deserialization.
 */
package dallalin.fagotte;

import com.google.gson.annotations.SerializedName;

public class Contact{

	@SerializedName("lip")
	private String cm;

	@SerializedName("bfthu")
	private String cr;

	@SerializedName("rs")
	private String tr;

	@SerializedName("rrvsxh")
	private String note;

	@SerializedName("glbm")
	private String status;

	public String getCm(){
		return cm;
	}

	public String getTr(){
		return tr;
	}

	public String getCr(){
		return cr;
	}

	public String getNote(){
		return note;
	}

	public String getStatus(){
		return status;
	}
}

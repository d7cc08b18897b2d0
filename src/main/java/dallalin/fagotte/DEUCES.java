/*
 * Holds a flat set of values that Gson maps to and from JSON, each field tied to a short wire key
 * by @SerializedName, so the Java field name never appears in the JSON. Callers fill it almost
 * entirely through setters and can read back just four values: di, hzs, kcv and smz. It extends
 * BaseEntity, and Gson handles any fields inherited from there alongside these.
 */
package dallalin.fagotte;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import entity.BaseEntity;

public class DEUCES extends BaseEntity{

	/**
	 * String fields left unset stay null, and a Gson instance with default settings leaves null
	 * fields out of its output.
	 */
	@SerializedName("qgdwv")
	private String bc;

	@SerializedName("bcvix")
	private String chm;

	@SerializedName("sykrdi")
	private String di;

	/**
	 * Primitive fields such as this int default to 0, and booleans default to false, so Gson
	 * writes them even when no setter was called; there is no null to mark them as absent.
	 */
	@SerializedName("xepjze")
	private int dq;

	@SerializedName("yzd")
	private String dump;

	@SerializedName("qupkvp")
	private boolean ej;

	@SerializedName("dkhyip")
	private String fdm;

	@SerializedName("dpk")
	private String foozlers;

	@SerializedName("qzx")
	private int gam;

	@SerializedName("diu")
	private boolean hauled;

	/**
	 * Uses the wire key abxiiy, the same key that Record reads into ponerine, so a value set here
	 * lands in that field if the same JSON is read as a Record.
	 */
	@SerializedName("abxiiy")
	private String hzs;

	@SerializedName("cvlq")
	private String jom;

	@SerializedName("rllv")
	private String kcv;

	@SerializedName("ythnhl")
	private String kerogen;

	@SerializedName("ahiui")
	private String kl;

	@SerializedName("pezp")
	private String lc;

	@SerializedName("ftt")
	private List<String> tags;

	@SerializedName("ockprn")
	private String lxo;

	@SerializedName("mvj")
	private String mended;

	@SerializedName("vmxv")
	private boolean mo;

	@SerializedName("dlalkk")
	private int nittier;

	@SerializedName("lk")
	private boolean nuclease;

	@SerializedName("ge")
	private int odz;

	@SerializedName("k")
	private String potfuls;

	@SerializedName("kwgcux")
	private String pupilled;

	@SerializedName("sggpy")
	private List<String> quartzes;

	@SerializedName("gp")
	private String relessor;

	@SerializedName("vylope")
	private String sentries;

	/**
	 * Held as a long, like vm, so values beyond the int range keep their full 64-bit width through
	 * Gson.
	 */
	@SerializedName("kzqz")
	private long smz;

	@SerializedName("zcgljm")
	private String subcaste;

	@SerializedName("jznh")
	private String subfloor;

	@SerializedName("laqb")
	private String tamlung;

	@SerializedName("rand")
	private String tautaugs;

	@SerializedName("qffmat")
	private String torchier;

	@SerializedName("mmrn")
	private String unloop;

	@SerializedName("reyx")
	private boolean unstow;

	@SerializedName("bge")
	private String ux;

	@SerializedName("gegxc")
	private long vm;

	@SerializedName("ekdnwx")
	private String wfn;

	@SerializedName("mcjtiw")
	private String xad;

	@SerializedName("b")
	private int xylyls;

	@SerializedName("c")
	private boolean za;

	@SerializedName("dfpmu")
	private String zl;

	/**
	 * Setters assign the value as given, with no validation or conversion, including null.
	 */
	public void setUx(String ux){
		this.ux = ux;
	}

	public void setDi(String di){
		this.di = di;
	}

	public void setTorchier(String torchier){
		this.torchier = torchier;
	}

	public void setDump(String dump){
		this.dump = dump;
	}

	public void setJom(String jom){
		this.jom = jom;
	}

	public void setNittier(int nittier){
		this.nittier = nittier;
	}

	public void setXylyls(int xylyls){
		this.xylyls = xylyls;
	}

	public void setFoozlers(String foozlers){
		this.foozlers = foozlers;
	}

	public void setLxo(String lxo){
		this.lxo = lxo;
	}

	public long getSmz(){
		return smz;
	}

	public void setSubfloor(String subfloor){
		this.subfloor = subfloor;
	}

	public void setRelessor(String relessor){
		this.relessor = relessor;
	}

	public void setHauled(boolean hauled){
		this.hauled = hauled;
	}

	public void setTautaugs(String tautaugs){
		this.tautaugs = tautaugs;
	}

	public void setKerogen(String kerogen){
		this.kerogen = kerogen;
	}

	public void setHzs(String hzs){
		this.hzs = hzs;
	}

	public void setWfn(String wfn){
		this.wfn = wfn;
	}

	public void setZa(boolean za){
		this.za = za;
	}

	public void setChm(String chm){
		this.chm = chm;
	}

	public void setKl(String kl){
		this.kl = kl;
	}

	public void setGam(int gam){
		this.gam = gam;
	}

	public void setLc(String lc){
		this.lc = lc;
	}

	public String getHzs(){
		return hzs;
	}

	public void setDq(int dq){
		this.dq = dq;
	}

	public void setUnstow(boolean unstow){
		this.unstow = unstow;
	}

	public void setSubcaste(String subcaste){
		this.subcaste = subcaste;
	}

	public void setEj(boolean ej){
		this.ej = ej;
	}

	public void setBc(String bc){
		this.bc = bc;
	}

	public void setTamlung(String tamlung){
		this.tamlung = tamlung;
	}

	public void setVm(long vm){
		this.vm = vm;
	}

	public void setXad(String xad){
		this.xad = xad;
	}

	public void setNuclease(boolean nuclease){
		this.nuclease = nuclease;
	}

	public void setSmz(long smz){
		this.smz = smz;
	}

	public void setZl(String zl){
		this.zl = zl;
	}

	public String getKcv(){
		return kcv;
	}

	public void setFdm(String fdm){
		this.fdm = fdm;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show up
	 * when this object is serialized.
	 */
	public void setQuartzes(List<String> quartzes){
		this.quartzes = quartzes;
	}

	public void setPupilled(String pupilled){
		this.pupilled = pupilled;
	}

	public void setMo(boolean mo){
		this.mo = mo;
	}

	public void setPotfuls(String potfuls){
		this.potfuls = potfuls;
	}

	public void setSentries(String sentries){
		this.sentries = sentries;
	}

	public void setUnloop(String unloop){
		this.unloop = unloop;
	}

	public void setMended(String mended){
		this.mended = mended;
	}

	public void setKcv(String kcv){
		this.kcv = kcv;
	}

	public void setOdz(int odz){
		this.odz = odz;
	}

	/**
	 * Returns whatever setDi stored or Gson read from the key sykrdi, possibly null.
	 */
	public String getDi(){
		return di;
	}
}

/*
 * Holds public static data and no behaviour: int fields used as offsets, and int arrays of ids,
 * each array in strictly ascending order with no repeats. An offset only has meaning when read
 * against an array, where it picks the entry at that position. The same id can sit at different
 * offsets in different arrays, so pairing an offset with the wrong array silently selects another
 * id. Nothing here is final, so every field and array is shared mutable state for the whole
 * process, and any code that writes to one changes what every later reader sees.
 */
package androidx.appcompat;

/**
 * Declares no constructor, so Java supplies a public no-argument one; every member is static, so
 * an instance holds no state of its own and members are reached through the class name.
 */
public final class R$styleable {
 /**
  * Each attrIndex value is an offset that is valid only for an array longer than the value. This
  * one, 3, fits any array here with at least four entries, such as ActionBar or AppCompatTheme,
  * but throws ArrayIndexOutOfBoundsException against ActionMenuItemView, whose only valid offset
  * is 0.
  */
 public static int attrIndex001 = 3;
 public static int attrIndex002 = 12;
 public static int attrIndex003 = 11;
 public static int attrIndex004 = 1;
 public static int attrIndex005 = 6;
 public static int attrIndex006 = 12;
 public static int attrIndex007 = 18;
 /**
  * At 117 this offset needs an array of at least 118 entries. AppCompatTheme, with 127, is the
  * only array in this class that long, and the same holds for every other value here from 30
  * upward.
  */
 public static int attrIndex008 = 117;
 public static int attrIndex009 = 9;
 /**
  * With no initializer Java sets this to 0 when the class is loaded, which is the first entry of
  * any array; 0 still throws against the two empty arrays, ActionMode and
  * AppCompatEmojiTextHelper.
  */
 public static int attrIndex010;
 public static int attrIndex011;
 public static int attrIndex012 = 18;
 public static int attrIndex013 = 4;
 public static int attrIndex014 = 1;
 public static int attrIndex015 = 12;
 public static int attrIndex016 = 3;
 public static int attrIndex017 = 22;
 public static int attrIndex018 = 24;
 public static int attrIndex019 = 8;
 public static int attrIndex020 = 14;
 public static int attrIndex021 = 15;
 public static int attrIndex022 = 5;
 public static int attrIndex023 = 1;
 public static int attrIndex024 = 20;
 public static int attrIndex025 = 18;
 public static int attrIndex026 = 3;
 public static int attrIndex027 = 9;
 public static int attrIndex028 = 19;
 public static int attrIndex029 = 20;
 public static int attrIndex030 = 123;
 public static int attrIndex031;
 public static int attrIndex032 = 8;
 public static int attrIndex033 = 5;
 public static int attrIndex034;
 public static int attrIndex035 = 1;
 public static int attrIndex036 = 3;
 public static int attrIndex037 = 19;
 public static int attrIndex038 = 5;
 public static int attrIndex039 = 8;
 public static int attrIndex040 = 4;
 public static int attrIndex041 = 16;
 public static int attrIndex042 = 22;
 public static int attrIndex043 = 2;
 public static int attrIndex044 = 28;
 public static int attrIndex045 = 21;
 public static int attrIndex046 = 8;
 public static int attrIndex047 = 3;
 public static int attrIndex048 = 20;
 public static int attrIndex049 = 21;
 public static int attrIndex050 = 5;
 public static int attrIndex051 = 13;
 public static int attrIndex052 = 125;
 public static int attrIndex053;
 public static int attrIndex054 = 12;
 public static int attrIndex055 = 1;
 public static int attrIndex056 = 22;
 public static int attrIndex057 = 14;
 public static int attrIndex058 = 7;
 public static int attrIndex059 = 1;
 public static int attrIndex060 = 26;
 public static int attrIndex061 = 15;
 public static int attrIndex062 = 2;
 public static int attrIndex063 = 23;
 public static int attrIndex064 = 12;
 public static int attrIndex065 = 15;
 public static int attrIndex066 = 17;
 public static int attrIndex067 = 15;
 /**
  * 29 is past the end of ActionBar and SearchView, which have 29 entries each (offsets 0 to 28).
  * Among the arrays here it fits only Toolbar, whose 30 entries reach offset 29, and
  * AppCompatTheme.
  */
 public static int attrIndex068 = 29;
 public static int attrIndex069 = 1;
 public static int attrIndex070 = 1;
 public static int attrIndex071 = 20;
 public static int attrIndex072 = 15;
 public static int attrIndex073 = 6;
 public static int attrIndex074 = 16;
 public static int attrIndex075 = 3;
 public static int attrIndex076 = 10;
 public static int attrIndex077;
 public static int attrIndex078 = 3;
 public static int attrIndex079 = 19;
 public static int attrIndex080;
 public static int attrIndex081 = 2;
 public static int attrIndex082 = 14;
 public static int attrIndex083 = 19;
 public static int attrIndex084 = 5;
 public static int attrIndex085 = 6;
 public static int attrIndex086 = 7;
 public static int attrIndex087 = 27;
 public static int attrIndex088 = 25;
 public static int attrIndex089 = 124;
 public static int attrIndex090 = 2;
 public static int attrIndex091 = 2;
 public static int attrIndex092 = 17;
 public static int attrIndex093 = 4;
 public static int attrIndex094 = 118;
 public static int attrIndex095 = 25;
 public static int attrIndex096;
 public static int attrIndex097 = 14;
 public static int attrIndex098 = 2;
 /**
  * 126 is the largest offset in this class and is exactly the last slot of AppCompatTheme (127
  * entries, offsets 0 to 126); adding one id there shifts it off its entry, and removing one makes
  * it out of range.
  */
 public static int attrIndex099 = 126;
 public static int attrIndex100;
 public static int attrIndex101 = 3;
 public static int attrIndex102 = 6;
 public static int attrIndex103;
 public static int attrIndex104 = 10;
 public static int attrIndex105 = 121;
 public static int attrIndex106 = 2;
 public static int attrIndex107 = 7;
 public static int attrIndex108 = 26;
 public static int attrIndex109 = 4;
 public static int attrIndex110 = 4;
 public static int attrIndex111 = 8;
 public static int attrIndex112 = 1;
 public static int attrIndex113;
 /**
  * 86 falls inside the range that only AppCompatTheme covers, well above the 30 entries of the
  * longest other array, Toolbar.
  */
 public static int attrIndex114 = 86;
 public static int attrIndex115;
 public static int attrIndex116 = 116;
 public static int attrIndex117;
 public static int attrIndex118;
 public static int attrIndex119 = 1;
 public static int attrIndex120 = 1;
 public static int attrIndex121 = 1;
 public static int attrIndex122;
 public static int attrIndex123 = 2;
 public static int attrIndex124;
 public static int attrIndex125 = 4;
 public static int attrIndex126;
 public static int attrIndex127 = 21;
 public static int attrIndex128;
 public static int attrIndex129 = 6;
 public static int attrIndex130 = 4;
 public static int attrIndex131 = 4;
 public static int attrIndex132 = 4;
 public static int attrIndex133 = 9;
 public static int attrIndex134 = 6;
 public static int attrIndex135 = 3;
 public static int attrIndex136 = 2;
 public static int attrIndex137 = 28;
 public static int attrIndex138 = 18;
 public static int attrIndex139 = 3;
 public static int attrIndex140 = 7;
 public static int attrIndex141 = 3;
 public static int attrIndex142 = 119;
 public static int attrIndex143 = 6;
 public static int attrIndex144 = 3;
 public static int attrIndex145 = 2;
 public static int attrIndex146;
 public static int attrIndex147 = 2;
 public static int attrIndex148 = 1;
 public static int attrIndex149 = 2;
 public static int attrIndex150 = 1;
 public static int attrIndex151;
 public static int attrIndex152 = 2;
 public static int attrIndex153 = 10;
 public static int attrIndex154 = 9;
 public static int attrIndex155 = 2;
 public static int attrIndex156 = 12;
 public static int attrIndex157 = 4;
 public static int attrIndex158 = 5;
 public static int attrIndex159 = 5;
 public static int attrIndex160 = 2;
 public static int attrIndex161 = 11;
 public static int attrIndex162 = 11;
 public static int attrIndex163 = 23;
 public static int attrIndex164 = 1;
 public static int attrIndex165 = 10;
 public static int attrIndex166 = 1;
 public static int attrIndex167 = 14;
 public static int attrIndex168 = 5;
 public static int attrIndex169 = 13;
 public static int attrIndex170 = 28;
 public static int attrIndex171;
 public static int attrIndex172 = 13;
 public static int attrIndex173 = 1;
 public static int attrIndex174 = 122;
 public static int attrIndex175 = 2;
 public static int attrIndex176 = 7;
 public static int attrIndex177 = 10;
 public static int attrIndex178 = 13;
 public static int attrIndex179 = 3;
 public static int attrIndex180 = 120;
 public static int attrIndex181 = 2;
 public static int attrIndex182 = 7;
 public static int attrIndex183 = 25;
 public static int attrIndex184 = 5;
 public static int attrIndex185 = 15;
 public static int attrIndex186 = 7;
 public static int attrIndex187 = 1;
 public static int attrIndex188;
 public static int attrIndex189 = 11;
 public static int attrIndex190 = 3;
 public static int attrIndex191 = 13;
 public static int attrIndex192;
 public static int attrIndex193 = 22;
 public static int attrIndex194 = 17;
 public static int attrIndex195 = 14;
 public static int attrIndex196 = 1;
 public static int attrIndex197 = 2;
 public static int attrIndex198 = 1;
 public static int attrIndex199 = 5;
 public static int attrIndex200 = 2;
 public static int attrIndex201 = 13;
 public static int attrIndex202 = 26;
 public static int attrIndex203 = 27;
 /**
  * 29 ids, so valid offsets run 0 to 28. Offsets 3 to 8 here hold the same six ids that Toolbar
  * keeps at offsets 5 to 10, a two-place shift between the arrays.
  */
 public static int[] ActionBar={ 2130968693, 2130968700, 2130968701, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968995, 2130969016, 2130969017, 2130969052, 2130969176, 2130969184, 2130969192, 2130969193, 2130969197, 2130969217, 2130969240, 2130969368, 2130969528, 2130969581, 2130969588, 2130969589, 2130969738, 2130969742, 2130969878, 2130969892
};
 public static int[] ActionMenuItemView={ 16842931
};
 public static int[] ActionMenuView={ 16843071
};
 /**
  * Empty, so any offset read against it, including 0, throws ArrayIndexOutOfBoundsException unless
  * the caller checks its length first.
  */
 public static int[] ActionMode={
};
 /**
  * Its first two ids equal offsets 0 and 1 of ActionBar, but its third id differs from ActionBar's
  * third, so offsets agree between the two arrays only up to 1.
  */
 public static int[] ActivityChooserView={ 2130968693, 2130968700, 2130968859, 2130969176, 2130969742, 2130969892
};
 public static int[] ActivityChooserViewAttrs={ 2130969079, 2130969223
};
 public static int[] AlertDialog={ 16842994, 2130968770, 2130968773, 2130969357, 2130969358, 2130969524, 2130969669, 2130969688
};
 /**
  * Empty like ActionMode: its length is 0 and no offset is valid for it.
  */
 public static int[] AppCompatEmojiTextHelper={
};
 public static int[] AppCompatImageView={ 16843033, 2130969707, 2130969875, 2130969876
};
 public static int[] AppCompatSeekBar={ 16843074, 2130969868, 2130969869, 2130969870
};
 public static int[] AppCompatTextHelper={ 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
};
 public static int[] AppCompatTextView={ 16842804, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130969030, 2130969031, 2130969032, 2130969033, 2130969035, 2130969036, 2130969037, 2130969038, 2130969056, 2130969113, 2130969150, 2130969159, 2130969270, 2130969350, 2130969786, 2130969841
};
 /**
  * 127 ids, offsets 0 to 126, and the only array here longer than 30 entries. Because the array is
  * kept in ascending order, inserting one id anywhere moves every later entry up by one, which
  * changes what every offset above that point selects.
  */
 public static int[] AppCompatTheme={ 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968660, 2130968661, 2130968662, 2130968663, 2130968683, 2130968742, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968775, 2130968776, 2130968805, 2130968816, 2130968872, 2130968873, 2130968874, 2130968876, 2130968877, 2130968878, 2130968879, 2130968904, 2130968906, 2130968928, 2130968960, 2130969013, 2130969014, 2130969015, 2130969019, 2130969024, 2130969044, 2130969045, 2130969049, 2130969050, 2130969051, 2130969192, 2130969210, 2130969353, 2130969354, 2130969355, 2130969356, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969555, 2130969556, 2130969557, 2130969580, 2130969582, 2130969597, 2130969602, 2130969603, 2130969604, 2130969639, 2130969640, 2130969641, 2130969642, 2130969699, 2130969700, 2130969751, 2130969809, 2130969811, 2130969812, 2130969813, 2130969815, 2130969816, 2130969817, 2130969818, 2130969829, 2130969830, 2130969895, 2130969896, 2130969898, 2130969899, 2130969946, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970
};
 public static int[] BackgroundStyle={ 2130968664
};
 public static int[] CheckedTextView={ 16843016, 2130968802, 2130968803, 2130968804
};
 public static int[] CompoundButton={ 16843015, 2130968767, 2130968777, 2130968778
};
 public static int[] DrawerArrowToggle={ 2130968678, 2130968679, 2130968721, 2130968871, 2130969034, 2130969167, 2130969698, 2130969852
};
 public static int[] LinearLayoutCompat={ 16842927, 16842948, 16843046, 16843047, 16843048, 2130969017, 2130969022, 2130969461, 2130969665
};
 public static int[] LinearLayoutCompat_Layout={ 16842931, 16842996, 16842997, 16843137
};
 public static int[] ListPopupWindow={ 16843436, 16843437
};
 public static int[] MenuGroup={ 16842766, 16842960, 16843156, 16843230, 16843231, 16843232
};
 /**
  * 23 ids, offsets 0 to 22. Several of MenuGroup's ids appear here further along, for example
  * 16842766 sits at offset 1 here but 0 in MenuGroup, and 16843156 at offset 4 here but 2 there.
  */
 public static int[] MenuItem={ 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968666, 2130968944, 2130969203, 2130969204, 2130969535, 2130969663, 2130969901
};
 public static int[] MenuView={ 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969586, 2130969732
};
 public static int[] PopupWindow={ 16843126, 16843465, 2130969544
};
 public static int[] PopupWindowBackgroundState={ 2130969717
};
 public static int[] RecycleListView={ 2130969546, 2130969553
};
 public static int[] SearchView={ 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968670, 2130968671, 2130968684, 2130968692, 2130968702, 2130968852, 2130968934, 2130969005, 2130969170, 2130969175, 2130969183, 2130969205, 2130969272, 2130969593, 2130969594, 2130969636, 2130969637, 2130969638, 2130969737, 2130969746, 2130969938, 2130969952
};
 public static int[] Spinner={ 16842930, 16843126, 16843131, 16843362, 2130969581
};
 public static int[] SwitchCompat={ 16843044, 16843045, 16843074, 2130969668, 2130969701, 2130969749, 2130969750, 2130969752, 2130969862, 2130969863, 2130969864, 2130969909, 2130969919, 2130969920
};
 /**
  * 16 ids, offsets 0 to 15. Its last four, at offsets 12 to 15, are the same ids AppCompatTextView
  * holds at offsets 16, 17, 20 and 21, so an offset taken from one of these two arrays does not
  * carry over to the other.
  */
 public static int[] TextAppearance={ 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969150, 2130969159, 2130969786, 2130969841
};
 /**
  * 30 ids, offsets 0 to 29, the longest array after AppCompatTheme; it is the only array outside
  * AppCompatTheme that an offset of 29 fits.
  */
 public static int[] Toolbar={ 16842927, 16843072, 2130968768, 2130968860, 2130968861, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130969368, 2130969370, 2130969446, 2130969462, 2130969525, 2130969526, 2130969581, 2130969738, 2130969740, 2130969741, 2130969878, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969889, 2130969890
};
 public static int[] View={ 16842752, 16842970, 2130969548, 2130969551, 2130969851
};
 public static int[] ViewBackgroundHelper={ 16842964, 2130968702, 2130968703
};
 /**
  * Three ids, so valid offsets are 0 to 2; its middle id, 16842994, is also the first entry of
  * AlertDialog, at offset 0 there.
  */
 public static int[] ViewStubCompat={ 16842960, 16842994, 16842995
};
}

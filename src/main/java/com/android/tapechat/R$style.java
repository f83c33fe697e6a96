/*
 * Holds the int identifiers of the app's style resources, one public static field per style name,
 * so that code can refer to a style by name wherever the platform expects a resource id. Every
 * value shown has the same upper half, 0x7f13, and differs only in the lower 16 bits, which run
 * from 0x0000 at the first field declared to 0x04b5 at the last. The class keeps no state other
 * than these static fields and has no methods, so no call order applies; a reader only loads a
 * field. Declaration order and value order agree over long runs but not everywhere, so two fields
 * next to each other in the source do not always hold neighbouring values.
 */
package com.android.tapechat;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; it serves purely as a namespace for the static fields below. None of the fields is
 * final, so none is a compile-time constant: the Java compiler does not copy the values into
 * callers, every use reads the field at run time, and a field cannot be a case label in a switch
 * or an annotation argument. Code that branches on a style id therefore has to compare with
 * if/else. Nothing here stops an assignment to a field, and any such write would be seen by every
 * later reader.
 */
public final class R$style {
  /**
   * AlertDialog_AppCompat holds the lowest value in the class, 0x7f130000. The AlertDialog,
   * Animation and AppTheme fields that follow count up by one per declaration through
   * AppTheme_Launcher at 0x7f13000c, with no value skipped.
   */
  public static int AlertDialog_AppCompat = 0x7f130000;

  public static int AlertDialog_AppCompat_Light = 0x7f130001;

  public static int Animation_AppCompat_Dialog = 0x7f130002;

  public static int Animation_AppCompat_DropDownUp = 0x7f130003;

  public static int Animation_AppCompat_Tooltip = 0x7f130004;

  public static int Animation_Design_BottomSheetDialog = 0x7f130005;

  public static int Animation_Material3_BottomSheetDialog = 0x7f130006;

  public static int Animation_Material3_SideSheetDialog = 0x7f130007;

  public static int Animation_Material3_SideSheetDialog_Left = 0x7f130008;

  public static int Animation_Material3_SideSheetDialog_Right = 0x7f130009;

  public static int Animation_MaterialComponents_BottomSheetDialog = 0x7f13000a;

  public static int AppTheme = 0x7f13000b;

  public static int AppTheme_Launcher = 0x7f13000c;

  /**
   * This is the first place where source order and value order part. BaseDialogStyle and BaseTheme
   * are declared ahead of every Base_ name, but their values, 0x7f130121 and 0x7f130122, come
   * after the whole Base_ run, which ends at 0x7f130120. The value right after AppTheme_Launcher
   * (0x7f13000c) goes to Base_AlertDialog_AppCompat (0x7f13000d), not to the field declared next.
   */
  public static int BaseDialogStyle = 0x7f130121;

  public static int BaseTheme = 0x7f130122;

  /**
   * Base_AlertDialog_AppCompat starts the Base_ value run at 0x7f13000d, one past
   * AppTheme_Launcher. From here the Base_ fields mostly rise by one per declaration. For example,
   * Base_TextAppearance_AppCompat is 0x7f130018 and Base_TextAppearance_AppCompat_Body1, declared
   * next, is 0x7f130019.
   */
  public static int Base_AlertDialog_AppCompat = 0x7f13000d;

  public static int Base_AlertDialog_AppCompat_Light = 0x7f13000e;

  public static int Base_Animation_AppCompat_Dialog = 0x7f13000f;

  public static int Base_Animation_AppCompat_DropDownUp = 0x7f130010;

  public static int Base_Animation_AppCompat_Tooltip = 0x7f130011;

  public static int Base_CardView = 0x7f130012;

  public static int Base_DialogWindowTitle_AppCompat = 0x7f130013;

  public static int Base_DialogWindowTitleBackground_AppCompat = 0x7f130014;

  public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f130015;

  public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f130016;

  public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f130017;

  /**
   * The Base_TextAppearance fields take the consecutive values 0x7f130018 through 0x7f13004c,
   * ending at Base_TextAppearance_Widget_AppCompat_Toolbar_Title. The Base_Theme run then starts
   * at 0x7f13004d.
   */
  public static int Base_TextAppearance_AppCompat = 0x7f130018;

  public static int Base_TextAppearance_AppCompat_Body1 = 0x7f130019;

  public static int Base_TextAppearance_AppCompat_Body2 = 0x7f13001a;

  public static int Base_TextAppearance_AppCompat_Button = 0x7f13001b;

  public static int Base_TextAppearance_AppCompat_Caption = 0x7f13001c;

  public static int Base_TextAppearance_AppCompat_Display1 = 0x7f13001d;

  public static int Base_TextAppearance_AppCompat_Display2 = 0x7f13001e;

  public static int Base_TextAppearance_AppCompat_Display3 = 0x7f13001f;

  public static int Base_TextAppearance_AppCompat_Display4 = 0x7f130020;

  public static int Base_TextAppearance_AppCompat_Headline = 0x7f130021;

  public static int Base_TextAppearance_AppCompat_Inverse = 0x7f130022;

  public static int Base_TextAppearance_AppCompat_Large = 0x7f130023;

  public static int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f130024;

  public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f130025;

  public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f130026;

  public static int Base_TextAppearance_AppCompat_Medium = 0x7f130027;

  public static int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f130028;

  public static int Base_TextAppearance_AppCompat_Menu = 0x7f130029;

  public static int Base_TextAppearance_AppCompat_SearchResult = 0x7f13002a;

  public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f13002b;

  public static int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f13002c;

  public static int Base_TextAppearance_AppCompat_Small = 0x7f13002d;

  public static int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f13002e;

  public static int Base_TextAppearance_AppCompat_Subhead = 0x7f13002f;

  public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f130030;

  public static int Base_TextAppearance_AppCompat_Title = 0x7f130031;

  public static int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f130032;

  public static int Base_TextAppearance_AppCompat_Tooltip = 0x7f130033;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f130034;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f130035;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse =
      0x7f130036;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130037;

  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130038;

  public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130039;

  public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f13003a;

  public static int Base_TextAppearance_AppCompat_Widget_Button = 0x7f13003b;

  public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored =
      0x7f13003c;

  public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f13003d;

  public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f13003e;

  public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f13003f;

  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f130040;

  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f130041;

  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f130042;

  public static int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f130043;

  public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f130044;

  public static int Base_TextAppearance_Material3_Search = 0x7f130045;

  public static int Base_TextAppearance_MaterialComponents_Badge = 0x7f130046;

  public static int Base_TextAppearance_MaterialComponents_Button = 0x7f130047;

  public static int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f130048;

  public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f130049;

  public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f13004a;

  public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f13004b;

  public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f13004c;

  /**
   * The Base_Theme fields run from 0x7f13004d here through
   * Base_Theme_MaterialComponents_Light_DialogWhenLarge at 0x7f130079. Base_ThemeOverlay_AppCompat
   * follows at 0x7f13007a, so declaration order and value order agree across this block.
   */
  public static int Base_Theme_AppCompat = 0x7f13004d;

  public static int Base_Theme_AppCompat_CompactMenu = 0x7f13004e;

  public static int Base_Theme_AppCompat_Dialog = 0x7f13004f;

  public static int Base_Theme_AppCompat_Dialog_Alert = 0x7f130050;

  public static int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f130051;

  public static int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f130052;

  public static int Base_Theme_AppCompat_DialogWhenLarge = 0x7f130053;

  public static int Base_Theme_AppCompat_Light = 0x7f130054;

  public static int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f130055;

  public static int Base_Theme_AppCompat_Light_Dialog = 0x7f130056;

  public static int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f130057;

  public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f130058;

  public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f130059;

  public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f13005a;

  public static int Base_Theme_Material3_Dark = 0x7f13005b;

  public static int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f13005c;

  public static int Base_Theme_Material3_Dark_Dialog = 0x7f13005d;

  public static int Base_Theme_Material3_Dark_Dialog_FixedSize = 0x7f13005e;

  public static int Base_Theme_Material3_Dark_DialogWhenLarge = 0x7f13005f;

  public static int Base_Theme_Material3_Dark_SideSheetDialog = 0x7f130060;

  public static int Base_Theme_Material3_Light = 0x7f130061;

  public static int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f130062;

  public static int Base_Theme_Material3_Light_Dialog = 0x7f130063;

  public static int Base_Theme_Material3_Light_Dialog_FixedSize = 0x7f130064;

  public static int Base_Theme_Material3_Light_DialogWhenLarge = 0x7f130065;

  public static int Base_Theme_Material3_Light_SideSheetDialog = 0x7f130066;

  public static int Base_Theme_MaterialComponents = 0x7f130067;

  public static int Base_Theme_MaterialComponents_Bridge = 0x7f130068;

  public static int Base_Theme_MaterialComponents_CompactMenu = 0x7f130069;

  public static int Base_Theme_MaterialComponents_Dialog = 0x7f13006a;

  public static int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f13006b;

  public static int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f13006c;

  public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f13006d;

  public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f13006e;

  public static int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f13006f;

  public static int Base_Theme_MaterialComponents_Light = 0x7f130070;

  public static int Base_Theme_MaterialComponents_Light_Bridge = 0x7f130071;

  public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f130072;

  public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f130073;

  public static int Base_Theme_MaterialComponents_Light_Dialog = 0x7f130074;

  public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f130075;

  public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f130076;

  public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f130077;

  public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f130078;

  public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f130079;

  /**
   * The Base_ThemeOverlay fields take 0x7f13007a through 0x7f13008a, which is
   * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog. The next value, 0x7f13008b, does not
   * go to the field declared after that one but to Base_V14_Theme_Material3_Dark further down.
   */
  public static int Base_ThemeOverlay_AppCompat = 0x7f13007a;

  public static int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f13007b;

  public static int Base_ThemeOverlay_AppCompat_Dark = 0x7f13007c;

  public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f13007d;

  public static int Base_ThemeOverlay_AppCompat_Dialog = 0x7f13007e;

  public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f13007f;

  public static int Base_ThemeOverlay_AppCompat_Light = 0x7f130080;

  public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f130081;

  public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f130082;

  public static int Base_ThemeOverlay_Material3_Dialog = 0x7f130083;

  public static int Base_ThemeOverlay_Material3_SideSheetDialog = 0x7f130084;

  public static int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f130085;

  public static int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f130086;

  public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f130087;

  public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f130088;

  public static int
      Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f130089;

  public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f13008a;

  /**
   * The Base_V14_ThemeOverlay fields declared here hold 0x7f13009c through 0x7f1300a1. The
   * Base_V14_Theme fields declared after them hold the lower values 0x7f13008b through 0x7f13009b.
   * Within this version group, then, the later declarations carry the smaller numbers.
   */
  public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f13009c;

  public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 0x7f13009d;

  public static int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f13009e;

  public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f13009f;

  public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1300a0;

  public static int
      Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1300a1;

  /**
   * Base_V14_Theme_Material3_Dark, at 0x7f13008b, picks up the value sequence directly after
   * 0x7f13008a. The run goes on to Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge at
   * 0x7f13009b, and the sequence then continues with the ThemeOverlay fields declared above this
   * block.
   */
  public static int Base_V14_Theme_Material3_Dark = 0x7f13008b;

  public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f13008c;

  public static int Base_V14_Theme_Material3_Dark_Dialog = 0x7f13008d;

  public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 0x7f13008e;

  public static int Base_V14_Theme_Material3_Light = 0x7f13008f;

  public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f130090;

  public static int Base_V14_Theme_Material3_Light_Dialog = 0x7f130091;

  public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 0x7f130092;

  public static int Base_V14_Theme_MaterialComponents = 0x7f130093;

  public static int Base_V14_Theme_MaterialComponents_Bridge = 0x7f130094;

  public static int Base_V14_Theme_MaterialComponents_Dialog = 0x7f130095;

  public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f130096;

  public static int Base_V14_Theme_MaterialComponents_Light = 0x7f130097;

  public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f130098;

  public static int
      Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f130099;

  public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f13009a;

  public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f13009b;

  /**
   * Base_V14_Widget_MaterialComponents_AutoCompleteTextView resumes the value sequence at
   * 0x7f1300a2, one past the last Base_V14_ThemeOverlay value, 0x7f1300a1. From here declaration
   * order and value order agree again.
   */
  public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1300a2;

  /**
   * The Base_V21 through Base_V28 fields rise one by one from 0x7f1300a3 to 0x7f1300bb. The digits
   * in these names are ordered character by character, which is why the V7 fields come after V28
   * rather than before V21.
   */
  public static int Base_V21_Theme_AppCompat = 0x7f1300a3;

  public static int Base_V21_Theme_AppCompat_Dialog = 0x7f1300a4;

  public static int Base_V21_Theme_AppCompat_Light = 0x7f1300a5;

  public static int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1300a6;

  public static int Base_V21_Theme_MaterialComponents = 0x7f1300a7;

  public static int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1300a8;

  public static int Base_V21_Theme_MaterialComponents_Light = 0x7f1300a9;

  public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1300aa;

  public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1300ab;

  public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1300ac;

  public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 0x7f1300ad;

  public static int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1300ae;

  public static int Base_V22_Theme_AppCompat = 0x7f1300af;

  public static int Base_V22_Theme_AppCompat_Light = 0x7f1300b0;

  public static int Base_V23_Theme_AppCompat = 0x7f1300b1;

  public static int Base_V23_Theme_AppCompat_Light = 0x7f1300b2;

  public static int Base_V24_Theme_Material3_Dark = 0x7f1300b3;

  public static int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1300b4;

  public static int Base_V24_Theme_Material3_Light = 0x7f1300b5;

  public static int Base_V24_Theme_Material3_Light_Dialog = 0x7f1300b6;

  public static int Base_V26_Theme_AppCompat = 0x7f1300b7;

  public static int Base_V26_Theme_AppCompat_Light = 0x7f1300b8;

  public static int Base_V26_Widget_AppCompat_Toolbar = 0x7f1300b9;

  public static int Base_V28_Theme_AppCompat = 0x7f1300ba;

  public static int Base_V28_Theme_AppCompat_Light = 0x7f1300bb;

  /**
   * Base_V7_Theme_AppCompat, at 0x7f1300bc, follows Base_V28_Theme_AppCompat_Light (0x7f1300bb) in
   * both declaration and value, even though 7 is smaller than 28. The V7 fields run through
   * Base_V7_Widget_AppCompat_Toolbar at 0x7f1300c3.
   */
  public static int Base_V7_Theme_AppCompat = 0x7f1300bc;

  public static int Base_V7_Theme_AppCompat_Dialog = 0x7f1300bd;

  public static int Base_V7_Theme_AppCompat_Light = 0x7f1300be;

  public static int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1300bf;

  public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1300c0;

  public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1300c1;

  public static int Base_V7_Widget_AppCompat_EditText = 0x7f1300c2;

  public static int Base_V7_Widget_AppCompat_Toolbar = 0x7f1300c3;

  /**
   * The Base_Widget fields run without a gap from 0x7f1300c4 here to
   * Base_Widget_MaterialComponents_TextView at 0x7f130120. That is the last Base_ value before the
   * two fields declared at the top of this group, BaseDialogStyle and BaseTheme.
   */
  public static int Base_Widget_AppCompat_ActionBar = 0x7f1300c4;

  public static int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1300c5;

  public static int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1300c6;

  public static int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1300c7;

  public static int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1300c8;

  public static int Base_Widget_AppCompat_ActionButton = 0x7f1300c9;

  public static int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1300ca;

  public static int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1300cb;

  public static int Base_Widget_AppCompat_ActionMode = 0x7f1300cc;

  public static int Base_Widget_AppCompat_ActivityChooserView = 0x7f1300cd;

  public static int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1300ce;

  public static int Base_Widget_AppCompat_Button = 0x7f1300cf;

  public static int Base_Widget_AppCompat_Button_Borderless = 0x7f1300d0;

  public static int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1300d1;

  public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1300d2;

  public static int Base_Widget_AppCompat_Button_Colored = 0x7f1300d3;

  public static int Base_Widget_AppCompat_Button_Small = 0x7f1300d4;

  public static int Base_Widget_AppCompat_ButtonBar = 0x7f1300d5;

  public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1300d6;

  public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1300d7;

  public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1300d8;

  public static int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1300d9;

  public static int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1300da;

  public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1300db;

  public static int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1300dc;

  public static int Base_Widget_AppCompat_EditText = 0x7f1300dd;

  public static int Base_Widget_AppCompat_ImageButton = 0x7f1300de;

  public static int Base_Widget_AppCompat_Light_ActionBar = 0x7f1300df;

  public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1300e0;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1300e1;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1300e2;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1300e3;

  public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1300e4;

  public static int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1300e5;

  public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1300e6;

  public static int Base_Widget_AppCompat_ListMenuView = 0x7f1300e7;

  public static int Base_Widget_AppCompat_ListPopupWindow = 0x7f1300e8;

  public static int Base_Widget_AppCompat_ListView = 0x7f1300e9;

  public static int Base_Widget_AppCompat_ListView_DropDown = 0x7f1300ea;

  public static int Base_Widget_AppCompat_ListView_Menu = 0x7f1300eb;

  public static int Base_Widget_AppCompat_PopupMenu = 0x7f1300ec;

  public static int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1300ed;

  public static int Base_Widget_AppCompat_PopupWindow = 0x7f1300ee;

  public static int Base_Widget_AppCompat_ProgressBar = 0x7f1300ef;

  public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1300f0;

  public static int Base_Widget_AppCompat_RatingBar = 0x7f1300f1;

  public static int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1300f2;

  public static int Base_Widget_AppCompat_RatingBar_Small = 0x7f1300f3;

  public static int Base_Widget_AppCompat_SearchView = 0x7f1300f4;

  public static int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1300f5;

  public static int Base_Widget_AppCompat_SeekBar = 0x7f1300f6;

  public static int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1300f7;

  public static int Base_Widget_AppCompat_Spinner = 0x7f1300f8;

  public static int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1300f9;

  public static int Base_Widget_AppCompat_TextView = 0x7f1300fa;

  public static int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1300fb;

  public static int Base_Widget_AppCompat_Toolbar = 0x7f1300fc;

  public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1300fd;

  public static int Base_Widget_Design_TabLayout = 0x7f1300fe;

  public static int Base_Widget_Material3_ActionBar_Solid = 0x7f1300ff;

  public static int Base_Widget_Material3_ActionMode = 0x7f130100;

  public static int Base_Widget_Material3_BottomNavigationView = 0x7f130101;

  public static int Base_Widget_Material3_CardView = 0x7f130102;

  public static int Base_Widget_Material3_Chip = 0x7f130103;

  public static int Base_Widget_Material3_CollapsingToolbar = 0x7f130104;

  public static int Base_Widget_Material3_CompoundButton_CheckBox = 0x7f130105;

  public static int Base_Widget_Material3_CompoundButton_RadioButton = 0x7f130106;

  public static int Base_Widget_Material3_CompoundButton_Switch = 0x7f130107;

  public static int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7f130108;

  public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7f130109;

  public static int Base_Widget_Material3_FloatingActionButton = 0x7f13010a;

  public static int Base_Widget_Material3_FloatingActionButton_Large = 0x7f13010b;

  public static int Base_Widget_Material3_FloatingActionButton_Small = 0x7f13010c;

  public static int Base_Widget_Material3_Light_ActionBar_Solid = 0x7f13010d;

  public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f13010e;

  public static int Base_Widget_Material3_Snackbar = 0x7f13010f;

  public static int Base_Widget_Material3_TabLayout = 0x7f130110;

  public static int Base_Widget_Material3_TabLayout_OnSurface = 0x7f130111;

  public static int Base_Widget_Material3_TabLayout_Secondary = 0x7f130112;

  public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f130113;

  public static int Base_Widget_MaterialComponents_CheckedTextView = 0x7f130114;

  public static int Base_Widget_MaterialComponents_Chip = 0x7f130115;

  public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton =
      0x7f130116;

  public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton =
      0x7f130117;

  public static int Base_Widget_MaterialComponents_PopupMenu = 0x7f130118;

  public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f130119;

  public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f13011a;

  public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f13011b;

  public static int Base_Widget_MaterialComponents_Slider = 0x7f13011c;

  public static int Base_Widget_MaterialComponents_Snackbar = 0x7f13011d;

  public static int Base_Widget_MaterialComponents_TextInputEditText = 0x7f13011e;

  public static int Base_Widget_MaterialComponents_TextInputLayout = 0x7f13011f;

  public static int Base_Widget_MaterialComponents_TextView = 0x7f130120;

  /**
   * Base_Translucent holds 0x7f130123, the value right after BaseTheme's 0x7f130122, even though
   * it is declared at the end of the Base_ group. BaseDialogStyle, BaseTheme and Base_Translucent
   * therefore hold three consecutive values while being declared far apart.
   */
  public static int Base_Translucent = 0x7f130123;

  /**
   * Declaration order and value order line up again here. BottomCenterHorizontalInConstraintLayout
   * takes 0x7f130124, one past Base_Translucent, and the following fields rise by one each through
   * custom-named styles such as TranslucentActivity.
   */
  public static int BottomCenterHorizontalInConstraintLayout = 0x7f130124;

  public static int BottomDialogAnimation = 0x7f130125;

  public static int BottomLeftHorizontalInConstraintLayout = 0x7f130126;

  public static int BottomRightHorizontalInConstraintLayout = 0x7f130127;

  public static int CardView = 0x7f130128;

  public static int CardView_Dark = 0x7f130129;

  public static int CardView_Light = 0x7f13012a;

  public static int CenterDialogAnimation = 0x7f13012b;

  public static int CenterHorizontalInConstraintLayout = 0x7f13012c;

  public static int CenterInConstraintLayout = 0x7f13012d;

  public static int CenterVerticalInConstraintLayout = 0x7f13012e;

  public static int DialogWindowTheme = 0x7f13012f;

  public static int FloatingDialogTheme = 0x7f130130;

  public static int FloatingDialogWindowTheme = 0x7f130131;

  /**
   * Font_Bold through Font_Bold_40 take the sixteen consecutive values 0x7f130132 to 0x7f130141.
   * The number of fields and the number of values match, so no value in that span belongs to any
   * other field.
   */
  public static int Font_Bold = 0x7f130132;

  public static int Font_Bold_10 = 0x7f130133;

  public static int Font_Bold_11 = 0x7f130134;

  public static int Font_Bold_12 = 0x7f130135;

  public static int Font_Bold_13 = 0x7f130136;

  public static int Font_Bold_14 = 0x7f130137;

  public static int Font_Bold_15 = 0x7f130138;

  public static int Font_Bold_16 = 0x7f130139;

  public static int Font_Bold_18 = 0x7f13013a;

  public static int Font_Bold_20 = 0x7f13013b;

  public static int Font_Bold_22 = 0x7f13013c;

  public static int Font_Bold_24 = 0x7f13013d;

  public static int Font_Bold_25 = 0x7f13013e;

  public static int Font_Bold_30 = 0x7f13013f;

  public static int Font_Bold_34 = 0x7f130140;

  public static int Font_Bold_40 = 0x7f130141;

  /**
   * Font_Medium through Font_Medium_9 take the sixteen consecutive values 0x7f130142 to
   * 0x7f130151. Font_Regular then continues at 0x7f130152.
   */
  public static int Font_Medium = 0x7f130142;

  public static int Font_Medium_10 = 0x7f130143;

  public static int Font_Medium_11 = 0x7f130144;

  public static int Font_Medium_12 = 0x7f130145;

  public static int Font_Medium_13 = 0x7f130146;

  public static int Font_Medium_14 = 0x7f130147;

  public static int Font_Medium_15 = 0x7f130148;

  public static int Font_Medium_16 = 0x7f130149;

  public static int Font_Medium_18 = 0x7f13014a;

  public static int Font_Medium_20 = 0x7f13014b;

  public static int Font_Medium_24 = 0x7f13014c;

  public static int Font_Medium_32 = 0x7f13014d;

  public static int Font_Medium_35 = 0x7f13014e;

  public static int Font_Medium_58 = 0x7f13014f;

  /**
   * Font_Medium_8, at 0x7f130150, and Font_Medium_9, at 0x7f130151, come after Font_Medium_58
   * (0x7f13014f) in both declaration and value. The suffixes are ordered as text, character by
   * character, not by numeric size.
   */
  public static int Font_Medium_8 = 0x7f130150;

  public static int Font_Medium_9 = 0x7f130151;

  /**
   * Font_Regular through Font_Regular_18 hold the five consecutive values 0x7f130152 to
   * 0x7f130156.
   */
  public static int Font_Regular = 0x7f130152;

  public static int Font_Regular_10 = 0x7f130153;

  public static int Font_Regular_12 = 0x7f130154;

  public static int Font_Regular_16 = 0x7f130155;

  public static int Font_Regular_18 = 0x7f130156;

  public static int LeftCenterVerticalInConstraintLayout = 0x7f130157;

  public static int Libt_ToastAnimation = 0x7f130158;

  /**
   * The MaterialAlertDialog fields run from 0x7f130159 here to
   * MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked at 0x7f13016c. The Material3
   * names come before the MaterialComponents names in both declaration and value.
   */
  public static int MaterialAlertDialog_Material3 = 0x7f130159;

  public static int MaterialAlertDialog_Material3_Animation = 0x7f13015a;

  public static int MaterialAlertDialog_Material3_Body_Text = 0x7f13015b;

  public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f13015c;

  public static int MaterialAlertDialog_Material3_Title_Icon = 0x7f13015d;

  public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f13015e;

  public static int MaterialAlertDialog_Material3_Title_Panel = 0x7f13015f;

  public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f130160;

  public static int MaterialAlertDialog_Material3_Title_Text = 0x7f130161;

  public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f130162;

  public static int MaterialAlertDialog_MaterialComponents = 0x7f130163;

  public static int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f130164;

  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f130165;

  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f130166;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f130167;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked =
      0x7f130168;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f130169;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked =
      0x7f13016a;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f13016b;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked =
      0x7f13016c;

  public static int PermissionXDefaultDialog = 0x7f13016d;

  /**
   * The Platform fields take 0x7f13016e through Platform_Widget_AppCompat_Spinner at 0x7f13017b.
   * The V21 and V25 fields sit after Platform_ThemeOverlay in both declaration and value.
   */
  public static int Platform_AppCompat = 0x7f13016e;

  public static int Platform_AppCompat_Light = 0x7f13016f;

  public static int Platform_MaterialComponents = 0x7f130170;

  public static int Platform_MaterialComponents_Dialog = 0x7f130171;

  public static int Platform_MaterialComponents_Light = 0x7f130172;

  public static int Platform_MaterialComponents_Light_Dialog = 0x7f130173;

  public static int Platform_ThemeOverlay_AppCompat = 0x7f130174;

  public static int Platform_ThemeOverlay_AppCompat_Dark = 0x7f130175;

  public static int Platform_ThemeOverlay_AppCompat_Light = 0x7f130176;

  public static int Platform_V21_AppCompat = 0x7f130177;

  public static int Platform_V21_AppCompat_Light = 0x7f130178;

  public static int Platform_V25_AppCompat = 0x7f130179;

  public static int Platform_V25_AppCompat_Light = 0x7f13017a;

  public static int Platform_Widget_AppCompat_Spinner = 0x7f13017b;

  public static int ProfileTabLayoutStyle = 0x7f13017c;

  public static int ProfileTabText = 0x7f13017d;

  public static int ProfileTabTextSelected = 0x7f13017e;

  public static int QuestionOptionDialogAnimation = 0x7f13017f;

  public static int RightCenterVerticalInConstraintLayout = 0x7f130180;

  /**
   * The RtlOverlay fields run from 0x7f130181 to 0x7f13018f. The two RtlUnderlay fields follow at
   * 0x7f130190 and 0x7f130191.
   */
  public static int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f130181;

  public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f130182;

  public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f130183;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f130184;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f130185;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f130186;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f130187;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f130188;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f130189;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f13018a;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f13018b;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f13018c;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f13018d;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f13018e;

  public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f13018f;

  public static int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f130190;

  public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f130191;

  public static int SalonSubscribeTabLayoutStyle = 0x7f130192;

  public static int SalonSubscribeTabTextAppearance = 0x7f130193;

  public static int SalonSubscribeTabTextSelectedAppearance = 0x7f130194;

  public static int SettingCheckBoxStyle = 0x7f130195;

  public static int SettingItemStyle = 0x7f130196;

  /**
   * The ShapeAppearance_M3 fields come before ShapeAppearance_Material3 because the character 3 is
   * ordered before the letter a. The whole ShapeAppearance_ run spans 0x7f130197 to 0x7f1301c1.
   */
  public static int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x7f130197;

  public static int ShapeAppearance_M3_Comp_Badge_Shape = 0x7f130198;

  public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x7f130199;

  public static int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape =
      0x7f13019a;

  public static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 0x7f13019b;

  public static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 0x7f13019c;

  public static int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 0x7f13019d;

  public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape =
      0x7f13019e;

  public static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 0x7f13019f;

  public static int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 0x7f1301a0;

  public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x7f1301a1;

  public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x7f1301a2;

  public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape =
      0x7f1301a3;

  public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x7f1301a4;

  public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x7f1301a5;

  public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x7f1301a6;

  public static int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x7f1301a7;

  public static int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 0x7f1301a8;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f1301a9;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f1301aa;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f1301ab;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f1301ac;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f1301ad;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f1301ae;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f1301af;

  public static int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f1301b0;

  public static int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f1301b1;

  public static int ShapeAppearance_Material3_Corner_Full = 0x7f1301b2;

  public static int ShapeAppearance_Material3_Corner_Large = 0x7f1301b3;

  public static int ShapeAppearance_Material3_Corner_Medium = 0x7f1301b4;

  public static int ShapeAppearance_Material3_Corner_None = 0x7f1301b5;

  public static int ShapeAppearance_Material3_Corner_Small = 0x7f1301b6;

  public static int ShapeAppearance_Material3_LargeComponent = 0x7f1301b7;

  public static int ShapeAppearance_Material3_MediumComponent = 0x7f1301b8;

  public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f1301b9;

  public static int ShapeAppearance_Material3_SmallComponent = 0x7f1301ba;

  public static int ShapeAppearance_Material3_Tooltip = 0x7f1301bb;

  public static int ShapeAppearance_MaterialComponents = 0x7f1301bc;

  public static int ShapeAppearance_MaterialComponents_Badge = 0x7f1301bd;

  public static int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f1301be;

  public static int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f1301bf;

  public static int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f1301c0;

  public static int ShapeAppearance_MaterialComponents_Tooltip = 0x7f1301c1;

  /**
   * The ShapeAppearanceOverlay fields continue directly from the last ShapeAppearance_ value,
   * 0x7f1301c1, starting at 0x7f1301c2. They end at 0x7f1301d4 with
   * ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox.
   */
  public static int ShapeAppearanceOverlay_Material3_Button = 0x7f1301c2;

  public static int ShapeAppearanceOverlay_Material3_Chip = 0x7f1301c3;

  public static int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x7f1301c4;

  public static int ShapeAppearanceOverlay_Material3_Corner_Left = 0x7f1301c5;

  public static int ShapeAppearanceOverlay_Material3_Corner_Right = 0x7f1301c6;

  public static int ShapeAppearanceOverlay_Material3_Corner_Top = 0x7f1301c7;

  public static int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f1301c8;

  public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f1301c9;

  public static int ShapeAppearanceOverlay_Material3_SearchBar = 0x7f1301ca;

  public static int ShapeAppearanceOverlay_Material3_SearchView = 0x7f1301cb;

  public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f1301cc;

  public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f1301cd;

  public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f1301ce;

  public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton =
      0x7f1301cf;

  public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton =
      0x7f1301d0;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day =
      0x7f1301d1;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen =
      0x7f1301d2;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year =
      0x7f1301d3;

  public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox =
      0x7f1301d4;

  public static int SmartRefreshStyle = 0x7f1301d5;

  public static int TabLayoutStyle = 0x7f1301d6;

  public static int TabTextAppearance = 0x7f1301d7;

  public static int TabTextSelectedAppearance = 0x7f1301d8;

  public static int TapeCheckBoxTheme = 0x7f1301d9;

  /**
   * The TextAppearance fields take every value from 0x7f1301da here to
   * TextAppearance_Widget_AppCompat_Toolbar_Title at 0x7f130251. The Theme_ run then begins at
   * 0x7f130252.
   */
  public static int TextAppearance_AppCompat = 0x7f1301da;

  public static int TextAppearance_AppCompat_Body1 = 0x7f1301db;

  public static int TextAppearance_AppCompat_Body2 = 0x7f1301dc;

  public static int TextAppearance_AppCompat_Button = 0x7f1301dd;

  public static int TextAppearance_AppCompat_Caption = 0x7f1301de;

  public static int TextAppearance_AppCompat_Display1 = 0x7f1301df;

  public static int TextAppearance_AppCompat_Display2 = 0x7f1301e0;

  public static int TextAppearance_AppCompat_Display3 = 0x7f1301e1;

  public static int TextAppearance_AppCompat_Display4 = 0x7f1301e2;

  public static int TextAppearance_AppCompat_Headline = 0x7f1301e3;

  public static int TextAppearance_AppCompat_Inverse = 0x7f1301e4;

  public static int TextAppearance_AppCompat_Large = 0x7f1301e5;

  public static int TextAppearance_AppCompat_Large_Inverse = 0x7f1301e6;

  public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f1301e7;

  public static int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f1301e8;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f1301e9;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f1301ea;

  public static int TextAppearance_AppCompat_Medium = 0x7f1301eb;

  public static int TextAppearance_AppCompat_Medium_Inverse = 0x7f1301ec;

  public static int TextAppearance_AppCompat_Menu = 0x7f1301ed;

  public static int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f1301ee;

  public static int TextAppearance_AppCompat_SearchResult_Title = 0x7f1301ef;

  public static int TextAppearance_AppCompat_Small = 0x7f1301f0;

  public static int TextAppearance_AppCompat_Small_Inverse = 0x7f1301f1;

  public static int TextAppearance_AppCompat_Subhead = 0x7f1301f2;

  public static int TextAppearance_AppCompat_Subhead_Inverse = 0x7f1301f3;

  public static int TextAppearance_AppCompat_Title = 0x7f1301f4;

  public static int TextAppearance_AppCompat_Title_Inverse = 0x7f1301f5;

  public static int TextAppearance_AppCompat_Tooltip = 0x7f1301f6;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f1301f7;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f1301f8;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f1301f9;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f1301fa;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f1301fb;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f1301fc;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f1301fd;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f1301fe;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f1301ff;

  public static int TextAppearance_AppCompat_Widget_Button = 0x7f130200;

  public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f130201;

  public static int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f130202;

  public static int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f130203;

  public static int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f130204;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f130205;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f130206;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f130207;

  public static int TextAppearance_AppCompat_Widget_Switch = 0x7f130208;

  public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f130209;

  public static int TextAppearance_Compat_Notification = 0x7f13020a;

  public static int TextAppearance_Compat_Notification_Info = 0x7f13020b;

  public static int TextAppearance_Compat_Notification_Line2 = 0x7f13020c;

  public static int TextAppearance_Compat_Notification_Time = 0x7f13020d;

  public static int TextAppearance_Compat_Notification_Title = 0x7f13020e;

  public static int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f13020f;

  public static int TextAppearance_Design_Counter = 0x7f130210;

  public static int TextAppearance_Design_Counter_Overflow = 0x7f130211;

  public static int TextAppearance_Design_Error = 0x7f130212;

  public static int TextAppearance_Design_HelperText = 0x7f130213;

  public static int TextAppearance_Design_Hint = 0x7f130214;

  public static int TextAppearance_Design_Placeholder = 0x7f130215;

  public static int TextAppearance_Design_Prefix = 0x7f130216;

  public static int TextAppearance_Design_Snackbar_Message = 0x7f130217;

  public static int TextAppearance_Design_Suffix = 0x7f130218;

  public static int TextAppearance_Design_Tab = 0x7f130219;

  public static int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7f13021a;

  public static int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7f13021b;

  public static int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7f13021c;

  public static int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7f13021d;

  public static int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7f13021e;

  public static int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7f13021f;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7f130220;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7f130221;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7f130222;

  public static int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7f130223;

  public static int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7f130224;

  public static int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7f130225;

  public static int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7f130226;

  public static int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7f130227;

  public static int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7f130228;

  public static int TextAppearance_Material3_ActionBar_Subtitle = 0x7f130229;

  public static int TextAppearance_Material3_ActionBar_Title = 0x7f13022a;

  public static int TextAppearance_Material3_BodyLarge = 0x7f13022b;

  public static int TextAppearance_Material3_BodyMedium = 0x7f13022c;

  public static int TextAppearance_Material3_BodySmall = 0x7f13022d;

  public static int TextAppearance_Material3_DisplayLarge = 0x7f13022e;

  public static int TextAppearance_Material3_DisplayMedium = 0x7f13022f;

  public static int TextAppearance_Material3_DisplaySmall = 0x7f130230;

  public static int TextAppearance_Material3_HeadlineLarge = 0x7f130231;

  public static int TextAppearance_Material3_HeadlineMedium = 0x7f130232;

  public static int TextAppearance_Material3_HeadlineSmall = 0x7f130233;

  public static int TextAppearance_Material3_LabelLarge = 0x7f130234;

  public static int TextAppearance_Material3_LabelMedium = 0x7f130235;

  public static int TextAppearance_Material3_LabelSmall = 0x7f130236;

  public static int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f130237;

  public static int TextAppearance_Material3_SearchBar = 0x7f130238;

  public static int TextAppearance_Material3_SearchView = 0x7f130239;

  public static int TextAppearance_Material3_SearchView_Prefix = 0x7f13023a;

  public static int TextAppearance_Material3_TitleLarge = 0x7f13023b;

  public static int TextAppearance_Material3_TitleMedium = 0x7f13023c;

  public static int TextAppearance_Material3_TitleSmall = 0x7f13023d;

  public static int TextAppearance_MaterialComponents_Badge = 0x7f13023e;

  public static int TextAppearance_MaterialComponents_Body1 = 0x7f13023f;

  public static int TextAppearance_MaterialComponents_Body2 = 0x7f130240;

  public static int TextAppearance_MaterialComponents_Button = 0x7f130241;

  public static int TextAppearance_MaterialComponents_Caption = 0x7f130242;

  public static int TextAppearance_MaterialComponents_Chip = 0x7f130243;

  public static int TextAppearance_MaterialComponents_Headline1 = 0x7f130244;

  public static int TextAppearance_MaterialComponents_Headline2 = 0x7f130245;

  public static int TextAppearance_MaterialComponents_Headline3 = 0x7f130246;

  public static int TextAppearance_MaterialComponents_Headline4 = 0x7f130247;

  public static int TextAppearance_MaterialComponents_Headline5 = 0x7f130248;

  public static int TextAppearance_MaterialComponents_Headline6 = 0x7f130249;

  public static int TextAppearance_MaterialComponents_Overline = 0x7f13024a;

  public static int TextAppearance_MaterialComponents_Subtitle1 = 0x7f13024b;

  public static int TextAppearance_MaterialComponents_Subtitle2 = 0x7f13024c;

  public static int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f13024d;

  public static int TextAppearance_MaterialComponents_Tooltip = 0x7f13024e;

  public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f13024f;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f130250;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f130251;

  /**
   * The Theme_ fields run from 0x7f130252 here to Theme_Matisse_VideoView at 0x7f1302bb.
   * ThemeOverlay_AppCompat then continues at 0x7f1302bc, so all Theme_ names precede all
   * ThemeOverlay names in both orders.
   */
  public static int Theme_AppCompat = 0x7f130252;

  public static int Theme_AppCompat_CompactMenu = 0x7f130253;

  public static int Theme_AppCompat_DayNight = 0x7f130254;

  public static int Theme_AppCompat_DayNight_DarkActionBar = 0x7f130255;

  public static int Theme_AppCompat_DayNight_Dialog = 0x7f130256;

  public static int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f130257;

  public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f130258;

  public static int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f130259;

  public static int Theme_AppCompat_DayNight_NoActionBar = 0x7f13025a;

  public static int Theme_AppCompat_Dialog = 0x7f13025b;

  public static int Theme_AppCompat_Dialog_Alert = 0x7f13025c;

  public static int Theme_AppCompat_Dialog_MinWidth = 0x7f13025d;

  public static int Theme_AppCompat_DialogWhenLarge = 0x7f13025e;

  public static int Theme_AppCompat_Empty = 0x7f13025f;

  public static int Theme_AppCompat_Light = 0x7f130260;

  public static int Theme_AppCompat_Light_DarkActionBar = 0x7f130261;

  public static int Theme_AppCompat_Light_Dialog = 0x7f130262;

  public static int Theme_AppCompat_Light_Dialog_Alert = 0x7f130263;

  public static int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f130264;

  public static int Theme_AppCompat_Light_DialogWhenLarge = 0x7f130265;

  public static int Theme_AppCompat_Light_NoActionBar = 0x7f130266;

  public static int Theme_AppCompat_NoActionBar = 0x7f130267;

  public static int Theme_Design = 0x7f130268;

  public static int Theme_Design_BottomSheetDialog = 0x7f130269;

  public static int Theme_Design_Light = 0x7f13026a;

  public static int Theme_Design_Light_BottomSheetDialog = 0x7f13026b;

  public static int Theme_Design_Light_NoActionBar = 0x7f13026c;

  public static int Theme_Design_NoActionBar = 0x7f13026d;

  public static int Theme_ImagePreview = 0x7f13026e;

  public static int Theme_Material3_Dark = 0x7f13026f;

  public static int Theme_Material3_Dark_BottomSheetDialog = 0x7f130270;

  public static int Theme_Material3_Dark_Dialog = 0x7f130271;

  public static int Theme_Material3_Dark_Dialog_Alert = 0x7f130272;

  public static int Theme_Material3_Dark_Dialog_MinWidth = 0x7f130273;

  public static int Theme_Material3_Dark_DialogWhenLarge = 0x7f130274;

  public static int Theme_Material3_Dark_NoActionBar = 0x7f130275;

  public static int Theme_Material3_Dark_SideSheetDialog = 0x7f130276;

  public static int Theme_Material3_DayNight = 0x7f130277;

  public static int Theme_Material3_DayNight_BottomSheetDialog = 0x7f130278;

  public static int Theme_Material3_DayNight_Dialog = 0x7f130279;

  public static int Theme_Material3_DayNight_Dialog_Alert = 0x7f13027a;

  public static int Theme_Material3_DayNight_Dialog_MinWidth = 0x7f13027b;

  public static int Theme_Material3_DayNight_DialogWhenLarge = 0x7f13027c;

  public static int Theme_Material3_DayNight_NoActionBar = 0x7f13027d;

  public static int Theme_Material3_DayNight_SideSheetDialog = 0x7f13027e;

  public static int Theme_Material3_DynamicColors_Dark = 0x7f13027f;

  public static int Theme_Material3_DynamicColors_DayNight = 0x7f130280;

  public static int Theme_Material3_DynamicColors_Light = 0x7f130281;

  public static int Theme_Material3_Light = 0x7f130282;

  public static int Theme_Material3_Light_BottomSheetDialog = 0x7f130283;

  public static int Theme_Material3_Light_Dialog = 0x7f130284;

  public static int Theme_Material3_Light_Dialog_Alert = 0x7f130285;

  public static int Theme_Material3_Light_Dialog_MinWidth = 0x7f130286;

  public static int Theme_Material3_Light_DialogWhenLarge = 0x7f130287;

  public static int Theme_Material3_Light_NoActionBar = 0x7f130288;

  public static int Theme_Material3_Light_SideSheetDialog = 0x7f130289;

  public static int Theme_MaterialComponents = 0x7f13028a;

  public static int Theme_MaterialComponents_BottomSheetDialog = 0x7f13028b;

  public static int Theme_MaterialComponents_Bridge = 0x7f13028c;

  public static int Theme_MaterialComponents_CompactMenu = 0x7f13028d;

  public static int Theme_MaterialComponents_DayNight = 0x7f13028e;

  public static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f13028f;

  public static int Theme_MaterialComponents_DayNight_Bridge = 0x7f130290;

  public static int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f130291;

  public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f130292;

  public static int Theme_MaterialComponents_DayNight_Dialog = 0x7f130293;

  public static int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f130294;

  public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f130295;

  public static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f130296;

  public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f130297;

  public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f130298;

  public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f130299;

  public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f13029a;

  public static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f13029b;

  public static int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f13029c;

  public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f13029d;

  public static int Theme_MaterialComponents_Dialog = 0x7f13029e;

  public static int Theme_MaterialComponents_Dialog_Alert = 0x7f13029f;

  public static int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f1302a0;

  public static int Theme_MaterialComponents_Dialog_Bridge = 0x7f1302a1;

  public static int Theme_MaterialComponents_Dialog_FixedSize = 0x7f1302a2;

  public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f1302a3;

  public static int Theme_MaterialComponents_Dialog_MinWidth = 0x7f1302a4;

  public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f1302a5;

  public static int Theme_MaterialComponents_DialogWhenLarge = 0x7f1302a6;

  public static int Theme_MaterialComponents_Light = 0x7f1302a7;

  public static int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f1302a8;

  public static int Theme_MaterialComponents_Light_Bridge = 0x7f1302a9;

  public static int Theme_MaterialComponents_Light_DarkActionBar = 0x7f1302aa;

  public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1302ab;

  public static int Theme_MaterialComponents_Light_Dialog = 0x7f1302ac;

  public static int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f1302ad;

  public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f1302ae;

  public static int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1302af;

  public static int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f1302b0;

  public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f1302b1;

  public static int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f1302b2;

  public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f1302b3;

  public static int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f1302b4;

  public static int Theme_MaterialComponents_Light_NoActionBar = 0x7f1302b5;

  public static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f1302b6;

  public static int Theme_MaterialComponents_NoActionBar = 0x7f1302b7;

  public static int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f1302b8;

  public static int Theme_Matisse = 0x7f1302b9;

  public static int Theme_Matisse_Capture = 0x7f1302ba;

  public static int Theme_Matisse_VideoView = 0x7f1302bb;

  /**
   * The ThemeOverlay fields take 0x7f1302bc through
   * ThemeOverlay_MaterialComponents_Toolbar_Surface at 0x7f13032d. Within this run, declaration
   * and value rise together.
   */
  public static int ThemeOverlay_AppCompat = 0x7f1302bc;

  public static int ThemeOverlay_AppCompat_ActionBar = 0x7f1302bd;

  public static int ThemeOverlay_AppCompat_Dark = 0x7f1302be;

  public static int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f1302bf;

  public static int ThemeOverlay_AppCompat_DayNight = 0x7f1302c0;

  public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f1302c1;

  public static int ThemeOverlay_AppCompat_Dialog = 0x7f1302c2;

  public static int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f1302c3;

  public static int ThemeOverlay_AppCompat_Light = 0x7f1302c4;

  public static int ThemeOverlay_Design_TextInputEditText = 0x7f1302c5;

  public static int ThemeOverlay_Material3 = 0x7f1302c6;

  public static int ThemeOverlay_Material3_ActionBar = 0x7f1302c7;

  public static int ThemeOverlay_Material3_AutoCompleteTextView = 0x7f1302c8;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7f1302c9;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f1302ca;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7f1302cb;

  public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense =
      0x7f1302cc;

  public static int ThemeOverlay_Material3_BottomAppBar = 0x7f1302cd;

  public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 0x7f1302ce;

  public static int ThemeOverlay_Material3_BottomNavigationView = 0x7f1302cf;

  public static int ThemeOverlay_Material3_BottomSheetDialog = 0x7f1302d0;

  public static int ThemeOverlay_Material3_Button = 0x7f1302d1;

  public static int ThemeOverlay_Material3_Button_ElevatedButton = 0x7f1302d2;

  public static int ThemeOverlay_Material3_Button_IconButton = 0x7f1302d3;

  public static int ThemeOverlay_Material3_Button_IconButton_Filled = 0x7f1302d4;

  public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 0x7f1302d5;

  public static int ThemeOverlay_Material3_Button_TextButton = 0x7f1302d6;

  public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7f1302d7;

  public static int ThemeOverlay_Material3_Button_TonalButton = 0x7f1302d8;

  public static int ThemeOverlay_Material3_Chip = 0x7f1302d9;

  public static int ThemeOverlay_Material3_Chip_Assist = 0x7f1302da;

  public static int ThemeOverlay_Material3_Dark = 0x7f1302db;

  public static int ThemeOverlay_Material3_Dark_ActionBar = 0x7f1302dc;

  public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7f1302dd;

  public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 0x7f1302de;

  public static int ThemeOverlay_Material3_Dialog = 0x7f1302df;

  public static int ThemeOverlay_Material3_Dialog_Alert = 0x7f1302e0;

  public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7f1302e1;

  public static int ThemeOverlay_Material3_DynamicColors_Dark = 0x7f1302e2;

  public static int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7f1302e3;

  public static int ThemeOverlay_Material3_DynamicColors_Light = 0x7f1302e4;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x7f1302e5;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x7f1302e6;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x7f1302e7;

  public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f1302e8;

  public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7f1302e9;

  public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7f1302ea;

  public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7f1302eb;

  public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7f1302ec;

  public static int ThemeOverlay_Material3_HarmonizedColors = 0x7f1302ed;

  public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7f1302ee;

  public static int ThemeOverlay_Material3_Light = 0x7f1302ef;

  public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7f1302f0;

  public static int ThemeOverlay_Material3_MaterialAlertDialog = 0x7f1302f1;

  public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7f1302f2;

  public static int ThemeOverlay_Material3_MaterialCalendar = 0x7f1302f3;

  public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f1302f4;

  public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1302f5;

  public static int ThemeOverlay_Material3_MaterialTimePicker = 0x7f1302f6;

  public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText =
      0x7f1302f7;

  public static int ThemeOverlay_Material3_NavigationRailView = 0x7f1302f8;

  public static int ThemeOverlay_Material3_NavigationView = 0x7f1302f9;

  public static int ThemeOverlay_Material3_PersonalizedColors = 0x7f1302fa;

  public static int ThemeOverlay_Material3_Search = 0x7f1302fb;

  public static int ThemeOverlay_Material3_SideSheetDialog = 0x7f1302fc;

  public static int ThemeOverlay_Material3_Snackbar = 0x7f1302fd;

  public static int ThemeOverlay_Material3_TabLayout = 0x7f1302fe;

  public static int ThemeOverlay_Material3_TextInputEditText = 0x7f1302ff;

  public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7f130300;

  public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7f130301;

  public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7f130302;

  public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f130303;

  public static int ThemeOverlay_Material3_Toolbar_Surface = 0x7f130304;

  public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f130305;

  public static int ThemeOverlay_MaterialComponents = 0x7f130306;

  public static int ThemeOverlay_MaterialComponents_ActionBar = 0x7f130307;

  public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f130308;

  public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f130309;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f13030a;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox =
      0x7f13030b;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense =
      0x7f13030c;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox =
      0x7f13030d;

  public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense =
      0x7f13030e;

  public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f13030f;

  public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f130310;

  public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f130311;

  public static int ThemeOverlay_MaterialComponents_Dark = 0x7f130312;

  public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f130313;

  public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f130314;

  public static int ThemeOverlay_MaterialComponents_Dialog = 0x7f130315;

  public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f130316;

  public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f130317;

  public static int ThemeOverlay_MaterialComponents_Light = 0x7f130318;

  public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f130319;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f13031a;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f13031b;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date =
      0x7f13031c;

  public static int
      ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f13031d;

  public static int
      ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f13031e;

  public static int
      ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f13031f;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner =
      0x7f130320;

  public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f130321;

  public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f130322;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f130323;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f130324;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense =
      0x7f130325;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox =
      0x7f130326;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense =
      0x7f130327;

  public static int ThemeOverlay_MaterialComponents_TimePicker = 0x7f130328;

  public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f130329;

  public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText =
      0x7f13032a;

  public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x7f13032b;

  public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f13032c;

  public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f13032d;

  /**
   * TopCenterHorizontalInConstraintLayout continues at 0x7f13032e. The Top and Translucent fields
   * then run up to 0x7f130332, just before the Widget_ group.
   */
  public static int TopCenterHorizontalInConstraintLayout = 0x7f13032e;

  public static int TopDialogAnimation = 0x7f13032f;

  public static int TopLeftHorizontalInConstraintLayout = 0x7f130330;

  public static int TopRightHorizontalInConstraintLayout = 0x7f130331;

  public static int TranslucentActivity = 0x7f130332;

  /**
   * The Widget_AppCompat fields run from 0x7f130333 to Widget_AppCompat_Toolbar_Button_Navigation
   * at 0x7f13037b. The two Widget_Compat fields follow at 0x7f13037c and 0x7f13037d, and the
   * Widget_Design fields at 0x7f13037e through 0x7f130388.
   */
  public static int Widget_AppCompat_ActionBar = 0x7f130333;

  public static int Widget_AppCompat_ActionBar_Solid = 0x7f130334;

  public static int Widget_AppCompat_ActionBar_TabBar = 0x7f130335;

  public static int Widget_AppCompat_ActionBar_TabText = 0x7f130336;

  public static int Widget_AppCompat_ActionBar_TabView = 0x7f130337;

  public static int Widget_AppCompat_ActionButton = 0x7f130338;

  public static int Widget_AppCompat_ActionButton_CloseMode = 0x7f130339;

  public static int Widget_AppCompat_ActionButton_Overflow = 0x7f13033a;

  public static int Widget_AppCompat_ActionMode = 0x7f13033b;

  public static int Widget_AppCompat_ActivityChooserView = 0x7f13033c;

  public static int Widget_AppCompat_AutoCompleteTextView = 0x7f13033d;

  public static int Widget_AppCompat_Button = 0x7f13033e;

  public static int Widget_AppCompat_Button_Borderless = 0x7f13033f;

  public static int Widget_AppCompat_Button_Borderless_Colored = 0x7f130340;

  public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f130341;

  public static int Widget_AppCompat_Button_Colored = 0x7f130342;

  public static int Widget_AppCompat_Button_Small = 0x7f130343;

  public static int Widget_AppCompat_ButtonBar = 0x7f130344;

  public static int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f130345;

  public static int Widget_AppCompat_CompoundButton_CheckBox = 0x7f130346;

  public static int Widget_AppCompat_CompoundButton_RadioButton = 0x7f130347;

  public static int Widget_AppCompat_CompoundButton_Switch = 0x7f130348;

  public static int Widget_AppCompat_DrawerArrowToggle = 0x7f130349;

  public static int Widget_AppCompat_DropDownItem_Spinner = 0x7f13034a;

  public static int Widget_AppCompat_EditText = 0x7f13034b;

  public static int Widget_AppCompat_ImageButton = 0x7f13034c;

  public static int Widget_AppCompat_Light_ActionBar = 0x7f13034d;

  public static int Widget_AppCompat_Light_ActionBar_Solid = 0x7f13034e;

  public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f13034f;

  public static int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f130350;

  public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f130351;

  public static int Widget_AppCompat_Light_ActionBar_TabText = 0x7f130352;

  public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f130353;

  public static int Widget_AppCompat_Light_ActionBar_TabView = 0x7f130354;

  public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f130355;

  public static int Widget_AppCompat_Light_ActionButton = 0x7f130356;

  public static int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f130357;

  public static int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f130358;

  public static int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f130359;

  public static int Widget_AppCompat_Light_ActivityChooserView = 0x7f13035a;

  public static int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f13035b;

  public static int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f13035c;

  public static int Widget_AppCompat_Light_ListPopupWindow = 0x7f13035d;

  public static int Widget_AppCompat_Light_ListView_DropDown = 0x7f13035e;

  public static int Widget_AppCompat_Light_PopupMenu = 0x7f13035f;

  public static int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f130360;

  public static int Widget_AppCompat_Light_SearchView = 0x7f130361;

  public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f130362;

  public static int Widget_AppCompat_ListMenuView = 0x7f130363;

  public static int Widget_AppCompat_ListPopupWindow = 0x7f130364;

  public static int Widget_AppCompat_ListView = 0x7f130365;

  public static int Widget_AppCompat_ListView_DropDown = 0x7f130366;

  public static int Widget_AppCompat_ListView_Menu = 0x7f130367;

  public static int Widget_AppCompat_PopupMenu = 0x7f130368;

  public static int Widget_AppCompat_PopupMenu_Overflow = 0x7f130369;

  public static int Widget_AppCompat_PopupWindow = 0x7f13036a;

  public static int Widget_AppCompat_ProgressBar = 0x7f13036b;

  public static int Widget_AppCompat_ProgressBar_Horizontal = 0x7f13036c;

  public static int Widget_AppCompat_RatingBar = 0x7f13036d;

  public static int Widget_AppCompat_RatingBar_Indicator = 0x7f13036e;

  public static int Widget_AppCompat_RatingBar_Small = 0x7f13036f;

  public static int Widget_AppCompat_SearchView = 0x7f130370;

  public static int Widget_AppCompat_SearchView_ActionBar = 0x7f130371;

  public static int Widget_AppCompat_SeekBar = 0x7f130372;

  public static int Widget_AppCompat_SeekBar_Discrete = 0x7f130373;

  public static int Widget_AppCompat_Spinner = 0x7f130374;

  public static int Widget_AppCompat_Spinner_DropDown = 0x7f130375;

  public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f130376;

  public static int Widget_AppCompat_Spinner_Underlined = 0x7f130377;

  public static int Widget_AppCompat_TextView = 0x7f130378;

  public static int Widget_AppCompat_TextView_SpinnerItem = 0x7f130379;

  public static int Widget_AppCompat_Toolbar = 0x7f13037a;

  public static int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f13037b;

  public static int Widget_Compat_NotificationActionContainer = 0x7f13037c;

  public static int Widget_Compat_NotificationActionText = 0x7f13037d;

  public static int Widget_Design_AppBarLayout = 0x7f13037e;

  public static int Widget_Design_BottomNavigationView = 0x7f13037f;

  public static int Widget_Design_BottomSheet_Modal = 0x7f130380;

  public static int Widget_Design_CollapsingToolbar = 0x7f130381;

  public static int Widget_Design_FloatingActionButton = 0x7f130382;

  public static int Widget_Design_NavigationView = 0x7f130383;

  public static int Widget_Design_ScrimInsetsFrameLayout = 0x7f130384;

  public static int Widget_Design_Snackbar = 0x7f130385;

  public static int Widget_Design_TabLayout = 0x7f130386;

  public static int Widget_Design_TextInputEditText = 0x7f130387;

  public static int Widget_Design_TextInputLayout = 0x7f130388;

  /**
   * The Widget_Material3 fields start here at 0x7f130389 and end with Widget_Material3_Tooltip at
   * 0x7f13042c. Inside this range there is one place where declaration order and value order
   * differ, around the bottom-navigation fields.
   */
  public static int Widget_Material3_ActionBar_Solid = 0x7f130389;

  public static int Widget_Material3_ActionMode = 0x7f13038a;

  public static int Widget_Material3_AppBarLayout = 0x7f13038b;

  public static int Widget_Material3_AutoCompleteTextView_FilledBox = 0x7f13038c;

  public static int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f13038d;

  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x7f13038e;

  public static int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f13038f;

  public static int Widget_Material3_Badge = 0x7f130390;

  public static int Widget_Material3_Badge_AdjustToBounds = 0x7f130391;

  public static int Widget_Material3_BottomAppBar = 0x7f130392;

  public static int Widget_Material3_BottomAppBar_Button_Navigation = 0x7f130393;

  public static int Widget_Material3_BottomAppBar_Legacy = 0x7f130394;

  /**
   * Widget_Material3_BottomNavigationView holds 0x7f130396, not 0x7f130395, even though it is
   * declared right after Widget_Material3_BottomAppBar_Legacy (0x7f130394). The skipped value goes
   * to the badge field declared two lines below.
   */
  public static int Widget_Material3_BottomNavigationView = 0x7f130396;

  public static int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x7f130397;

  /**
   * Widget_Material3_BottomNavigation_Badge is declared after both BottomNavigationView fields but
   * holds 0x7f130395, one less than either of them. Widget_Material3_BottomSheet, declared next,
   * resumes at 0x7f130398, one past the last BottomNavigationView value, 0x7f130397.
   */
  public static int Widget_Material3_BottomNavigation_Badge = 0x7f130395;

  public static int Widget_Material3_BottomSheet = 0x7f130398;

  public static int Widget_Material3_BottomSheet_DragHandle = 0x7f130399;

  public static int Widget_Material3_BottomSheet_Modal = 0x7f13039a;

  public static int Widget_Material3_Button = 0x7f13039b;

  public static int Widget_Material3_Button_ElevatedButton = 0x7f13039c;

  public static int Widget_Material3_Button_ElevatedButton_Icon = 0x7f13039d;

  public static int Widget_Material3_Button_Icon = 0x7f13039e;

  public static int Widget_Material3_Button_IconButton = 0x7f13039f;

  public static int Widget_Material3_Button_IconButton_Filled = 0x7f1303a0;

  public static int Widget_Material3_Button_IconButton_Filled_Tonal = 0x7f1303a1;

  public static int Widget_Material3_Button_IconButton_Outlined = 0x7f1303a2;

  public static int Widget_Material3_Button_OutlinedButton = 0x7f1303a3;

  public static int Widget_Material3_Button_OutlinedButton_Icon = 0x7f1303a4;

  public static int Widget_Material3_Button_TextButton = 0x7f1303a5;

  public static int Widget_Material3_Button_TextButton_Dialog = 0x7f1303a6;

  public static int Widget_Material3_Button_TextButton_Dialog_Flush = 0x7f1303a7;

  public static int Widget_Material3_Button_TextButton_Dialog_Icon = 0x7f1303a8;

  public static int Widget_Material3_Button_TextButton_Icon = 0x7f1303a9;

  public static int Widget_Material3_Button_TextButton_Snackbar = 0x7f1303aa;

  public static int Widget_Material3_Button_TonalButton = 0x7f1303ab;

  public static int Widget_Material3_Button_TonalButton_Icon = 0x7f1303ac;

  public static int Widget_Material3_Button_UnelevatedButton = 0x7f1303ad;

  public static int Widget_Material3_CardView_Elevated = 0x7f1303ae;

  public static int Widget_Material3_CardView_Filled = 0x7f1303af;

  public static int Widget_Material3_CardView_Outlined = 0x7f1303b0;

  public static int Widget_Material3_CheckedTextView = 0x7f1303b1;

  public static int Widget_Material3_Chip_Assist = 0x7f1303b2;

  public static int Widget_Material3_Chip_Assist_Elevated = 0x7f1303b3;

  public static int Widget_Material3_Chip_Filter = 0x7f1303b4;

  public static int Widget_Material3_Chip_Filter_Elevated = 0x7f1303b5;

  public static int Widget_Material3_Chip_Input = 0x7f1303b6;

  public static int Widget_Material3_Chip_Input_Elevated = 0x7f1303b7;

  public static int Widget_Material3_Chip_Input_Icon = 0x7f1303b8;

  public static int Widget_Material3_Chip_Input_Icon_Elevated = 0x7f1303b9;

  public static int Widget_Material3_Chip_Suggestion = 0x7f1303ba;

  public static int Widget_Material3_Chip_Suggestion_Elevated = 0x7f1303bb;

  public static int Widget_Material3_ChipGroup = 0x7f1303bc;

  public static int Widget_Material3_CircularProgressIndicator = 0x7f1303bd;

  public static int Widget_Material3_CircularProgressIndicator_ExtraSmall = 0x7f1303be;

  public static int Widget_Material3_CircularProgressIndicator_Medium = 0x7f1303bf;

  public static int Widget_Material3_CircularProgressIndicator_Small = 0x7f1303c0;

  public static int Widget_Material3_CollapsingToolbar = 0x7f1303c1;

  public static int Widget_Material3_CollapsingToolbar_Large = 0x7f1303c2;

  public static int Widget_Material3_CollapsingToolbar_Medium = 0x7f1303c3;

  public static int Widget_Material3_CompoundButton_CheckBox = 0x7f1303c4;

  public static int Widget_Material3_CompoundButton_MaterialSwitch = 0x7f1303c5;

  public static int Widget_Material3_CompoundButton_RadioButton = 0x7f1303c6;

  public static int Widget_Material3_CompoundButton_Switch = 0x7f1303c7;

  public static int Widget_Material3_DrawerLayout = 0x7f1303c8;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 0x7f1303c9;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 0x7f1303ca;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 0x7f1303cb;

  public static int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 0x7f1303cc;

  public static int Widget_Material3_ExtendedFloatingActionButton_Primary = 0x7f1303cd;

  public static int Widget_Material3_ExtendedFloatingActionButton_Secondary = 0x7f1303ce;

  public static int Widget_Material3_ExtendedFloatingActionButton_Surface = 0x7f1303cf;

  public static int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f1303d0;

  public static int Widget_Material3_FloatingActionButton_Large_Primary = 0x7f1303d1;

  public static int Widget_Material3_FloatingActionButton_Large_Secondary = 0x7f1303d2;

  public static int Widget_Material3_FloatingActionButton_Large_Surface = 0x7f1303d3;

  public static int Widget_Material3_FloatingActionButton_Large_Tertiary = 0x7f1303d4;

  public static int Widget_Material3_FloatingActionButton_Primary = 0x7f1303d5;

  public static int Widget_Material3_FloatingActionButton_Secondary = 0x7f1303d6;

  public static int Widget_Material3_FloatingActionButton_Small_Primary = 0x7f1303d7;

  public static int Widget_Material3_FloatingActionButton_Small_Secondary = 0x7f1303d8;

  public static int Widget_Material3_FloatingActionButton_Small_Surface = 0x7f1303d9;

  public static int Widget_Material3_FloatingActionButton_Small_Tertiary = 0x7f1303da;

  public static int Widget_Material3_FloatingActionButton_Surface = 0x7f1303db;

  public static int Widget_Material3_FloatingActionButton_Tertiary = 0x7f1303dc;

  public static int Widget_Material3_Light_ActionBar_Solid = 0x7f1303dd;

  public static int Widget_Material3_LinearProgressIndicator = 0x7f1303de;

  public static int Widget_Material3_MaterialButtonToggleGroup = 0x7f1303df;

  public static int Widget_Material3_MaterialCalendar = 0x7f1303e0;

  public static int Widget_Material3_MaterialCalendar_Day = 0x7f1303e1;

  public static int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7f1303e2;

  public static int Widget_Material3_MaterialCalendar_Day_Selected = 0x7f1303e3;

  public static int Widget_Material3_MaterialCalendar_Day_Today = 0x7f1303e4;

  public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7f1303e5;

  public static int Widget_Material3_MaterialCalendar_DayTextView = 0x7f1303e6;

  public static int Widget_Material3_MaterialCalendar_Fullscreen = 0x7f1303e7;

  public static int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1303e8;

  public static int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7f1303e9;

  public static int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7f1303ea;

  public static int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 0x7f1303eb;

  public static int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7f1303ec;

  public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1303ed;

  public static int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7f1303ee;

  public static int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7f1303ef;

  public static int Widget_Material3_MaterialCalendar_Item = 0x7f1303f0;

  public static int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7f1303f1;

  public static int Widget_Material3_MaterialCalendar_MonthTextView = 0x7f1303f2;

  public static int Widget_Material3_MaterialCalendar_Year = 0x7f1303f3;

  public static int Widget_Material3_MaterialCalendar_Year_Selected = 0x7f1303f4;

  public static int Widget_Material3_MaterialCalendar_Year_Today = 0x7f1303f5;

  public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7f1303f6;

  public static int Widget_Material3_MaterialDivider = 0x7f1303f7;

  public static int Widget_Material3_MaterialDivider_Heavy = 0x7f1303f8;

  public static int Widget_Material3_MaterialTimePicker = 0x7f1303f9;

  public static int Widget_Material3_MaterialTimePicker_Button = 0x7f1303fa;

  public static int Widget_Material3_MaterialTimePicker_Clock = 0x7f1303fb;

  public static int Widget_Material3_MaterialTimePicker_Display = 0x7f1303fc;

  public static int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f1303fd;

  public static int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f1303fe;

  public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText =
      0x7f1303ff;

  public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f130400;

  public static int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f130401;

  public static int Widget_Material3_NavigationRailView = 0x7f130402;

  public static int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f130403;

  public static int Widget_Material3_NavigationRailView_Badge = 0x7f130404;

  public static int Widget_Material3_NavigationView = 0x7f130405;

  public static int Widget_Material3_PopupMenu = 0x7f130406;

  public static int Widget_Material3_PopupMenu_ContextMenu = 0x7f130407;

  public static int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f130408;

  public static int Widget_Material3_PopupMenu_Overflow = 0x7f130409;

  public static int Widget_Material3_Search_ActionButton_Overflow = 0x7f13040a;

  public static int Widget_Material3_Search_Toolbar_Button_Navigation = 0x7f13040b;

  public static int Widget_Material3_SearchBar = 0x7f13040c;

  public static int Widget_Material3_SearchBar_Outlined = 0x7f13040d;

  public static int Widget_Material3_SearchView = 0x7f13040e;

  public static int Widget_Material3_SearchView_Prefix = 0x7f13040f;

  public static int Widget_Material3_SearchView_Toolbar = 0x7f130410;

  public static int Widget_Material3_SideSheet = 0x7f130411;

  public static int Widget_Material3_SideSheet_Detached = 0x7f130412;

  public static int Widget_Material3_SideSheet_Modal = 0x7f130413;

  public static int Widget_Material3_SideSheet_Modal_Detached = 0x7f130414;

  public static int Widget_Material3_Slider = 0x7f130415;

  public static int Widget_Material3_Slider_Label = 0x7f130416;

  public static int Widget_Material3_Snackbar = 0x7f130417;

  public static int Widget_Material3_Snackbar_FullWidth = 0x7f130418;

  public static int Widget_Material3_Snackbar_TextView = 0x7f130419;

  public static int Widget_Material3_TabLayout = 0x7f13041a;

  public static int Widget_Material3_TabLayout_OnSurface = 0x7f13041b;

  public static int Widget_Material3_TabLayout_Secondary = 0x7f13041c;

  public static int Widget_Material3_TextInputEditText_FilledBox = 0x7f13041d;

  public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f13041e;

  public static int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f13041f;

  public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f130420;

  public static int Widget_Material3_TextInputLayout_FilledBox = 0x7f130421;

  public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f130422;

  public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu =
      0x7f130423;

  public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu =
      0x7f130424;

  public static int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f130425;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f130426;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu =
      0x7f130427;

  public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu =
      0x7f130428;

  public static int Widget_Material3_Toolbar = 0x7f130429;

  public static int Widget_Material3_Toolbar_OnSurface = 0x7f13042a;

  public static int Widget_Material3_Toolbar_Surface = 0x7f13042b;

  public static int Widget_Material3_Tooltip = 0x7f13042c;

  /**
   * The Widget_MaterialComponents fields run from 0x7f13042d here to
   * Widget_MaterialComponents_Tooltip at 0x7f1304aa. Widget_Support_CoordinatorLayout then takes
   * 0x7f1304ab.
   */
  public static int Widget_MaterialComponents_ActionBar_Primary = 0x7f13042d;

  public static int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f13042e;

  public static int Widget_MaterialComponents_ActionBar_Solid = 0x7f13042f;

  public static int Widget_MaterialComponents_ActionBar_Surface = 0x7f130430;

  public static int Widget_MaterialComponents_ActionMode = 0x7f130431;

  public static int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f130432;

  public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f130433;

  public static int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f130434;

  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f130435;

  public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense =
      0x7f130436;

  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f130437;

  public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense =
      0x7f130438;

  public static int Widget_MaterialComponents_Badge = 0x7f130439;

  public static int Widget_MaterialComponents_BottomAppBar = 0x7f13043a;

  public static int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f13043b;

  public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f13043c;

  public static int Widget_MaterialComponents_BottomNavigationView = 0x7f13043d;

  public static int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f13043e;

  public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f13043f;

  public static int Widget_MaterialComponents_BottomSheet = 0x7f130440;

  public static int Widget_MaterialComponents_BottomSheet_Modal = 0x7f130441;

  public static int Widget_MaterialComponents_Button = 0x7f130442;

  public static int Widget_MaterialComponents_Button_Icon = 0x7f130443;

  public static int Widget_MaterialComponents_Button_OutlinedButton = 0x7f130444;

  public static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f130445;

  public static int Widget_MaterialComponents_Button_TextButton = 0x7f130446;

  public static int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f130447;

  public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f130448;

  public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f130449;

  public static int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f13044a;

  public static int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f13044b;

  public static int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f13044c;

  public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f13044d;

  public static int Widget_MaterialComponents_CardView = 0x7f13044e;

  public static int Widget_MaterialComponents_CheckedTextView = 0x7f13044f;

  public static int Widget_MaterialComponents_Chip_Action = 0x7f130450;

  public static int Widget_MaterialComponents_Chip_Choice = 0x7f130451;

  public static int Widget_MaterialComponents_Chip_Entry = 0x7f130452;

  public static int Widget_MaterialComponents_Chip_Filter = 0x7f130453;

  public static int Widget_MaterialComponents_ChipGroup = 0x7f130454;

  public static int Widget_MaterialComponents_CircularProgressIndicator = 0x7f130455;

  public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall =
      0x7f130456;

  public static int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f130457;

  public static int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f130458;

  public static int Widget_MaterialComponents_CollapsingToolbar = 0x7f130459;

  public static int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f13045a;

  public static int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f13045b;

  public static int Widget_MaterialComponents_CompoundButton_Switch = 0x7f13045c;

  public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f13045d;

  public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f13045e;

  public static int Widget_MaterialComponents_FloatingActionButton = 0x7f13045f;

  public static int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f130460;

  public static int Widget_MaterialComponents_LinearProgressIndicator = 0x7f130461;

  public static int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f130462;

  public static int Widget_MaterialComponents_MaterialCalendar = 0x7f130463;

  public static int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f130464;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f130465;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f130466;

  public static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f130467;

  public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f130468;

  public static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f130469;

  public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f13046a;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton =
      0x7f13046b;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton =
      0x7f13046c;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f13046d;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f13046e;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen =
      0x7f13046f;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f130470;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen =
      0x7f130471;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f130472;

  public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton =
      0x7f130473;

  public static int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f130474;

  public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton =
      0x7f130475;

  public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f130476;

  public static int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f130477;

  public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f130478;

  public static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f130479;

  public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton =
      0x7f13047a;

  public static int Widget_MaterialComponents_MaterialDivider = 0x7f13047b;

  public static int Widget_MaterialComponents_NavigationRailView = 0x7f13047c;

  public static int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f13047d;

  public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f13047e;

  public static int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f13047f;

  public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f130480;

  public static int Widget_MaterialComponents_NavigationView = 0x7f130481;

  public static int Widget_MaterialComponents_PopupMenu = 0x7f130482;

  public static int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f130483;

  public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f130484;

  public static int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f130485;

  public static int Widget_MaterialComponents_ProgressIndicator = 0x7f130486;

  public static int Widget_MaterialComponents_ShapeableImageView = 0x7f130487;

  public static int Widget_MaterialComponents_Slider = 0x7f130488;

  public static int Widget_MaterialComponents_Snackbar = 0x7f130489;

  public static int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f13048a;

  public static int Widget_MaterialComponents_Snackbar_TextView = 0x7f13048b;

  public static int Widget_MaterialComponents_TabLayout = 0x7f13048c;

  public static int Widget_MaterialComponents_TabLayout_Colored = 0x7f13048d;

  public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f13048e;

  public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f13048f;

  public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f130490;

  public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f130491;

  public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense =
      0x7f130492;

  public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f130493;

  public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f130494;

  public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu =
      0x7f130495;

  public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu =
      0x7f130496;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f130497;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f130498;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu =
      0x7f130499;

  public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu =
      0x7f13049a;

  public static int Widget_MaterialComponents_TextView = 0x7f13049b;

  public static int Widget_MaterialComponents_TimePicker = 0x7f13049c;

  public static int Widget_MaterialComponents_TimePicker_Button = 0x7f13049d;

  public static int Widget_MaterialComponents_TimePicker_Clock = 0x7f13049e;

  public static int Widget_MaterialComponents_TimePicker_Display = 0x7f13049f;

  public static int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f1304a0;

  public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f1304a1;

  public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText =
      0x7f1304a2;

  public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout =
      0x7f1304a3;

  public static int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f1304a4;

  public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance =
      0x7f1304a5;

  public static int Widget_MaterialComponents_Toolbar = 0x7f1304a6;

  public static int Widget_MaterialComponents_Toolbar_Primary = 0x7f1304a7;

  public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f1304a8;

  public static int Widget_MaterialComponents_Toolbar_Surface = 0x7f1304a9;

  public static int Widget_MaterialComponents_Tooltip = 0x7f1304aa;

  public static int Widget_Support_CoordinatorLayout = 0x7f1304ab;

  /**
   * The names that start with a lowercase letter come after every capitalised name in both
   * declaration and value. This one continues from Widget_Support_CoordinatorLayout (0x7f1304ab)
   * with 0x7f1304ac.
   */
  public static int custom_dialog2 = 0x7f1304ac;

  public static int picker_view_scale_anim = 0x7f1304ad;

  public static int picker_view_slide_anim = 0x7f1304ae;

  public static int roundCorner_progressBar = 0x7f1304af;

  public static int ucrop_ImageViewWidgetIcon = 0x7f1304b0;

  public static int ucrop_TextViewCropAspectRatio = 0x7f1304b1;

  public static int ucrop_TextViewWidget = 0x7f1304b2;

  public static int ucrop_TextViewWidgetText = 0x7f1304b3;

  public static int ucrop_WrapperIconState = 0x7f1304b4;

  /**
   * Holds the highest value in the class, 0x7f1304b5. The lowercase-named fields from
   * custom_dialog2 at 0x7f1304ac up to this one rise by one per declaration.
   */
  public static int ucrop_WrapperRotateButton = 0x7f1304b5;

  /**
   * Being private, this constructor can only be called from inside the class, and nothing here
   * calls it. Together with the final modifier on the class, it means no instance or subclass can
   * exist, and the fields are reached only through the class name.
   */
  private R$style() {}
}

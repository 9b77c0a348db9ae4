/*
 * Maps the app's layout resource ids and layout tag strings to their data binding classes, so the
 * Android data binding runtime can build a binding for an inflated view. A resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then
 * checks the root view's tag string and constructs the matching binding class. getLayoutId runs
 * the reverse direction, from tag string back to resource id, and convertBrIdToString turns
 * binding variable ids into their names. collectDependencies returns the mappers of four other
 * modules as dependencies of this one.
 */
package com.soltebex.almighty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltebex.almighty.databinding.ActivityBitmapSeBindingImpl;
import com.soltebex.almighty.databinding.ActivityCardBankBindingImpl;
import com.soltebex.almighty.databinding.ActivityCardIdBindingImpl;
import com.soltebex.almighty.databinding.ActivityImagePingJieBindingImpl;
import com.soltebex.almighty.databinding.ActivityLauncherBindingImpl;
import com.soltebex.almighty.databinding.ActivityMainBindingImpl;
import com.soltebex.almighty.databinding.ActivityPdfSelectBindingImpl;
import com.soltebex.almighty.databinding.ActivityPrintDetailBindingImpl;
import com.soltebex.almighty.databinding.ActivityRecordBindingImpl;
import com.soltebex.almighty.databinding.ActivityTbsDebugWebBindingImpl;
import com.soltebex.almighty.databinding.ActivityVipBindingImpl;
import com.soltebex.almighty.databinding.ActivityVipPayBindingImpl;
import com.soltebex.almighty.databinding.ActivityWebBindingImpl;
import com.soltebex.almighty.databinding.ActivityYulanBindingImpl;
import com.soltebex.almighty.databinding.FraMainMyBindingImpl;
import com.soltebex.almighty.databinding.FraMainOneBindingImpl;
import com.soltebex.almighty.databinding.FraMainTwoBindingImpl;
import com.soltebex.almighty.databinding.FraTemplateBindingImpl;
import com.soltebex.almighty.databinding.IncludeTitlebarBindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieHaibao1BindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieHaibao2BindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieHaibao3BindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieHaibao4BindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieMoban1BindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieMoban2BindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieMoban3BindingImpl;
import com.soltebex.almighty.databinding.LayoutImgPingjieMoban4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 27 with no gaps. They must stay above zero and distinct, because
   * getDataBinder treats a lookup result of 0 as an unknown layout and switches on these values.
   */
  private static final int LAYOUT_ACTIVITYBITMAPSE = 1;

  private static final int LAYOUT_ACTIVITYCARDBANK = 2;

  private static final int LAYOUT_ACTIVITYCARDID = 3;

  private static final int LAYOUT_ACTIVITYIMAGEPINGJIE = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPDFSELECT = 7;

  private static final int LAYOUT_ACTIVITYPRINTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYRECORD = 9;

  private static final int LAYOUT_ACTIVITYTBSDEBUGWEB = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  private static final int LAYOUT_ACTIVITYVIPPAY = 12;

  private static final int LAYOUT_ACTIVITYWEB = 13;

  private static final int LAYOUT_ACTIVITYYULAN = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRAMAINONE = 16;

  private static final int LAYOUT_FRAMAINTWO = 17;

  private static final int LAYOUT_FRATEMPLATE = 18;

  private static final int LAYOUT_INCLUDETITLEBAR = 19;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO1 = 20;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO2 = 21;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO3 = 22;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO4 = 23;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN1 = 24;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN2 = 25;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN3 = 26;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN4 = 27;

  /**
   * Table from resource id to local id, sized for the 27 layouts. A SparseIntArray returns 0 for a
   * missing key, which is why no local id may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class loads, before any lookup can run. Each layout registered here
    // needs a matching case in getDataBinder and a matching tag entry in InnerLayoutIdLookup, or
    // the side without it returns null or 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_bitmap_se, LAYOUT_ACTIVITYBITMAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_card_bank, LAYOUT_ACTIVITYCARDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_card_id, LAYOUT_ACTIVITYCARDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_image_ping_jie, LAYOUT_ACTIVITYIMAGEPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_pdf_select, LAYOUT_ACTIVITYPDFSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_print_detail, LAYOUT_ACTIVITYPRINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_tbs_debug_web, LAYOUT_ACTIVITYTBSDEBUGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.activity_yulan, LAYOUT_ACTIVITYYULAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.fra_template, LAYOUT_FRATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_1, LAYOUT_LAYOUTIMGPINGJIEHAIBAO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_2, LAYOUT_LAYOUTIMGPINGJIEHAIBAO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_3, LAYOUT_LAYOUTIMGPINGJIEHAIBAO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_4, LAYOUT_LAYOUTIMGPINGJIEHAIBAO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_moban_1, LAYOUT_LAYOUTIMGPINGJIEMOBAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_moban_2, LAYOUT_LAYOUTIMGPINGJIEMOBAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_moban_3, LAYOUT_LAYOUTIMGPINGJIEMOBAN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qdyapp.qx.R.layout.layout_img_pingjie_moban_4, LAYOUT_LAYOUTIMGPINGJIEMOBAN4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, matching the initial capacity. The list is rebuilt on every call, so
    // each call gets new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    result.add(new com.viterbibi.module_user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It resolves the resource id to a local id, then
   * compares the view's tag with the one tag string expected for that layout before constructing
   * the binding class from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 6, while a resource id not registered in the
    // static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id that is not in the table skips every check and returns null rather than
    // throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag throws at once instead of reaching a
      // case, since no case could accept it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string: the layout name written as layout/<name>_0. Any
      // other tag, including the tag of another known layout, throws IllegalArgumentException with
      // the expected layout name and the received tag.
      switch(localizedLayoutId) {
        // Trace: layoutId = R.layout.activity_bitmap_se maps to 1. A view tagged
        // layout/activity_bitmap_se_0 yields an ActivityBitmapSeBindingImpl, while a view tagged
        // layout/activity_main_0 reaches this case and throws.
        case  LAYOUT_ACTIVITYBITMAPSE: {
          if ("layout/activity_bitmap_se_0".equals(tag)) {
            return new ActivityBitmapSeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bitmap_se is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDBANK: {
          if ("layout/activity_card_bank_0".equals(tag)) {
            return new ActivityCardBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDID: {
          if ("layout/activity_card_id_0".equals(tag)) {
            return new ActivityCardIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPINGJIE: {
          if ("layout/activity_image_ping_jie_0".equals(tag)) {
            return new ActivityImagePingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFSELECT: {
          if ("layout/activity_pdf_select_0".equals(tag)) {
            return new ActivityPdfSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTDETAIL: {
          if ("layout/activity_print_detail_0".equals(tag)) {
            return new ActivityPrintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTBSDEBUGWEB: {
          if ("layout/activity_tbs_debug_web_0".equals(tag)) {
            return new ActivityTbsDebugWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tbs_debug_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYULAN: {
          if ("layout/activity_yulan_0".equals(tag)) {
            return new ActivityYulanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yulan is invalid. Received: " + tag);
        }
        // Cases 15 to 18 cover the fra_ layouts with the same rule. For example, fra_main_my
        // accepts only the tag layout/fra_main_my_0.
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATEMPLATE: {
          if ("layout/fra_template_0".equals(tag)) {
            return new FraTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_template is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        // Cases 20 to 23 keep the numbered suffix in the tag before the trailing _0. So haibao_2
        // accepts layout/layout_img_pingjie_haibao_2_0 and rejects the tag of haibao_1 or any
        // other number.
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO1: {
          if ("layout/layout_img_pingjie_haibao_1_0".equals(tag)) {
            return new LayoutImgPingjieHaibao1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO2: {
          if ("layout/layout_img_pingjie_haibao_2_0".equals(tag)) {
            return new LayoutImgPingjieHaibao2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO3: {
          if ("layout/layout_img_pingjie_haibao_3_0".equals(tag)) {
            return new LayoutImgPingjieHaibao3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO4: {
          if ("layout/layout_img_pingjie_haibao_4_0".equals(tag)) {
            return new LayoutImgPingjieHaibao4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_4 is invalid. Received: " + tag);
        }
        // Cases 24 to 27 follow the same numbered pattern. For example, moban_3 needs exactly
        // layout/layout_img_pingjie_moban_3_0.
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN1: {
          if ("layout/layout_img_pingjie_moban_1_0".equals(tag)) {
            return new LayoutImgPingjieMoban1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN2: {
          if ("layout/layout_img_pingjie_moban_2_0".equals(tag)) {
            return new LayoutImgPingjieMoban2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN3: {
          if ("layout/layout_img_pingjie_moban_3_0".equals(tag)) {
            return new LayoutImgPingjieMoban3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN4: {
          if ("layout/layout_img_pingjie_moban_4_0".equals(tag)) {
            return new LayoutImgPingjieMoban4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not registered here, or when the local id matches no case.
    // In both situations the caller gets null.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same step from resource id to local id as in the single-view method, so 0 again means the
    // layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag there throws; the tags of the other views
      // are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup used when only the tag string is known. It returns the resource id registered
   * for that tag in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers only need to check for 0.
    if (tag == null) {
      return 0;
    }
    // For example, layout/fra_main_one_0 gives R.layout.fra_main_one. A tag without the _0 suffix,
    // such as layout/fra_main_one, is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null first avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name using InnerBrLookup. Only ids 0 to 7 are
   * stored, and SparseArray.get returns null for any other id, which is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    // For example, id 4 yields onClickListener and id 0 yields _all.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Holder class whose map is built on the first access to sKeys, from getLayoutId, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps tag string to resource id, with 27 entries. Each key is the layout name prefixed with
     * layout/ and suffixed with _0, the same strings the cases in getDataBinder compare against,
     * so a renamed tag must change in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_bitmap_se_0", com.qdyapp.qx.R.layout.activity_bitmap_se);
      sKeys.put("layout/activity_card_bank_0", com.qdyapp.qx.R.layout.activity_card_bank);
      sKeys.put("layout/activity_card_id_0", com.qdyapp.qx.R.layout.activity_card_id);
      sKeys.put("layout/activity_image_ping_jie_0", com.qdyapp.qx.R.layout.activity_image_ping_jie);
      sKeys.put("layout/activity_launcher_0", com.qdyapp.qx.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.qdyapp.qx.R.layout.activity_main);
      sKeys.put("layout/activity_pdf_select_0", com.qdyapp.qx.R.layout.activity_pdf_select);
      sKeys.put("layout/activity_print_detail_0", com.qdyapp.qx.R.layout.activity_print_detail);
      sKeys.put("layout/activity_record_0", com.qdyapp.qx.R.layout.activity_record);
      sKeys.put("layout/activity_tbs_debug_web_0", com.qdyapp.qx.R.layout.activity_tbs_debug_web);
      sKeys.put("layout/activity_vip_0", com.qdyapp.qx.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.qdyapp.qx.R.layout.activity_vip_pay);
      sKeys.put("layout/activity_web_0", com.qdyapp.qx.R.layout.activity_web);
      sKeys.put("layout/activity_yulan_0", com.qdyapp.qx.R.layout.activity_yulan);
      sKeys.put("layout/fra_main_my_0", com.qdyapp.qx.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.qdyapp.qx.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.qdyapp.qx.R.layout.fra_main_two);
      sKeys.put("layout/fra_template_0", com.qdyapp.qx.R.layout.fra_template);
      sKeys.put("layout/include_titlebar_0", com.qdyapp.qx.R.layout.include_titlebar);
      sKeys.put("layout/layout_img_pingjie_haibao_1_0", com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_1);
      sKeys.put("layout/layout_img_pingjie_haibao_2_0", com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_2);
      sKeys.put("layout/layout_img_pingjie_haibao_3_0", com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_3);
      sKeys.put("layout/layout_img_pingjie_haibao_4_0", com.qdyapp.qx.R.layout.layout_img_pingjie_haibao_4);
      sKeys.put("layout/layout_img_pingjie_moban_1_0", com.qdyapp.qx.R.layout.layout_img_pingjie_moban_1);
      sKeys.put("layout/layout_img_pingjie_moban_2_0", com.qdyapp.qx.R.layout.layout_img_pingjie_moban_2);
      sKeys.put("layout/layout_img_pingjie_moban_3_0", com.qdyapp.qx.R.layout.layout_img_pingjie_moban_3);
      sKeys.put("layout/layout_img_pingjie_moban_4_0", com.qdyapp.qx.R.layout.layout_img_pingjie_moban_4);
    }
  }

  /**
   * Holder for the table from variable id to name, likewise initialized on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Ids are consecutive from 0 to 7, matching the initial capacity of 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the data binding entry _all, which stands for every property at once. Ids 1 to 7
      // follow the variable names in alphabetical order, so a new name sorted into the middle
      // would shift the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "funcationIndex");
      sKeys.put(2, "modelIndex");
      sKeys.put(3, "modelRes");
      sKeys.put(4, "onClickListener");
      sKeys.put(5, "onClickModel");
      sKeys.put(6, "titleStr");
      sKeys.put(7, "titleStrRight");
    }
  }
}

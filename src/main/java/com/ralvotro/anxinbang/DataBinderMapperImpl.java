/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * the 53 layouts listed here, and answers the reverse lookups the binding library asks a mapper
 * for. getDataBinder converts the R.layout id into a dense internal id from 1 to 53 through
 * INTERNAL_LAYOUT_ID_LOOKUP, picks one of two helpers by that id, and the helper checks the root
 * view's tag string before constructing the matching BindingImpl. getLayoutId goes from a tag
 * string back to the R.layout id, and convertBrIdToString resolves property ids to names. The
 * three tables are static, filled once in static initializers and afterwards only read.
 */
package com.ralvotro.anxinbang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvotro.anxinbang.databinding.ActivityAccountInfoBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityAddressBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityAddressEditBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityEvaluateBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityFbMsgBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityMessageBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderCancelBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderCompletedBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderPayBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderRefundedBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderRefundingBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderServicingBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderSubmitBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingCommentBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingPayBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivityOrderWaitingServiceBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivitySecurityHomeBindingImpl;
import com.ralvotro.anxinbang.databinding.ActivitySysMsgBindingImpl;
import com.ralvotro.anxinbang.databinding.FragmentOrderFirstBindingImpl;
import com.ralvotro.anxinbang.databinding.FragmentOrderSecondBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemCityBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemCommentBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemFbMsgBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemImageBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemMessageBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderCancledBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderCancledWithBnBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderCompletedBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderNotServiceBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderRefundedBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderRefundingBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderServicingBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderUncompletedBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderUnevaluatedBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderUnpaidBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemOrderUnreceivedBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemPayinfoBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemReceiverBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemReceiverImageBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemSenderImageBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemSenderTextBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemSysMsgBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemUserAddressBindingImpl;
import com.ralvotro.anxinbang.databinding.ItemVillageBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderInfoCompletedBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderInfoReceivedBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderInfoUnreceivedBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderServiceCompletedBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderServiceReceivedBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderServiceRefundBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderServiceUnpaidBindingImpl;
import com.ralvotro.anxinbang.databinding.LayoutOrderServiceUnreceivedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance gives the same answers from the same static tables.
 * Supporting another layout takes four matching edits: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper its id selects, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return null for that
 * layout, and leaving out the tag entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run consecutively from 1 and never use 0, because SparseIntArray.get returns 0
   * for a key it doesn't hold and getDataBinder reads 0 as "not one of these layouts". The number
   * also picks the helper: ids 1 to 50 go to internalGetViewDataBinding0, and 51 upward go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 3;

  private static final int LAYOUT_ACTIVITYEVALUATE = 4;

  private static final int LAYOUT_ACTIVITYFBMSG = 5;

  private static final int LAYOUT_ACTIVITYMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYORDERCANCEL = 7;

  private static final int LAYOUT_ACTIVITYORDERCOMPLETED = 8;

  private static final int LAYOUT_ACTIVITYORDERPAY = 9;

  private static final int LAYOUT_ACTIVITYORDERREFUNDED = 10;

  private static final int LAYOUT_ACTIVITYORDERREFUNDING = 11;

  private static final int LAYOUT_ACTIVITYORDERSERVICING = 12;

  private static final int LAYOUT_ACTIVITYORDERSUBMIT = 13;

  private static final int LAYOUT_ACTIVITYORDERWAITING = 14;

  private static final int LAYOUT_ACTIVITYORDERWAITINGCOMMENT = 15;

  private static final int LAYOUT_ACTIVITYORDERWAITINGPAY = 16;

  private static final int LAYOUT_ACTIVITYORDERWAITINGSERVICE = 17;

  private static final int LAYOUT_ACTIVITYSECURITYHOME = 18;

  private static final int LAYOUT_ACTIVITYSYSMSG = 19;

  private static final int LAYOUT_FRAGMENTORDERFIRST = 20;

  private static final int LAYOUT_FRAGMENTORDERSECOND = 21;

  private static final int LAYOUT_ITEMCITY = 22;

  private static final int LAYOUT_ITEMCOMMENT = 23;

  private static final int LAYOUT_ITEMFBMSG = 24;

  private static final int LAYOUT_ITEMIMAGE = 25;

  private static final int LAYOUT_ITEMMESSAGE = 26;

  private static final int LAYOUT_ITEMORDERCANCLED = 27;

  private static final int LAYOUT_ITEMORDERCANCLEDWITHBN = 28;

  private static final int LAYOUT_ITEMORDERCOMPLETED = 29;

  private static final int LAYOUT_ITEMORDERNOTSERVICE = 30;

  private static final int LAYOUT_ITEMORDERREFUNDED = 31;

  private static final int LAYOUT_ITEMORDERREFUNDING = 32;

  private static final int LAYOUT_ITEMORDERSERVICING = 33;

  private static final int LAYOUT_ITEMORDERUNCOMPLETED = 34;

  private static final int LAYOUT_ITEMORDERUNEVALUATED = 35;

  private static final int LAYOUT_ITEMORDERUNPAID = 36;

  private static final int LAYOUT_ITEMORDERUNRECEIVED = 37;

  private static final int LAYOUT_ITEMPAYINFO = 38;

  private static final int LAYOUT_ITEMRECEIVER = 39;

  private static final int LAYOUT_ITEMRECEIVERIMAGE = 40;

  private static final int LAYOUT_ITEMSENDERIMAGE = 41;

  private static final int LAYOUT_ITEMSENDERTEXT = 42;

  private static final int LAYOUT_ITEMSYSMSG = 43;

  private static final int LAYOUT_ITEMUSERADDRESS = 44;

  private static final int LAYOUT_ITEMVILLAGE = 45;

  private static final int LAYOUT_LAYOUTORDERINFOCOMPLETED = 46;

  private static final int LAYOUT_LAYOUTORDERINFORECEIVED = 47;

  private static final int LAYOUT_LAYOUTORDERINFOUNRECEIVED = 48;

  private static final int LAYOUT_LAYOUTORDERSERVICECOMPLETED = 49;

  private static final int LAYOUT_LAYOUTORDERSERVICERECEIVED = 50;

  private static final int LAYOUT_LAYOUTORDERSERVICEREFUND = 51;

  private static final int LAYOUT_LAYOUTORDERSERVICEUNPAID = 52;

  /**
   * 53 is the highest id. The switch in getDataBinder only has cases for buckets 0 and 1, and
   * those two buckets cover ids 1 to 100.
   */
  private static final int LAYOUT_LAYOUTORDERSERVICEUNRECEIVED = 53;

  /**
   * Maps each R.layout resource id to its internal id above. The initial capacity of 53 equals the
   * number of puts in the static block below. The code refers to the keys only through R.layout
   * fields and never relies on their numeric values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialised, so the table is complete before any method can read
    // it. Each line pairs one layout with its internal id. If two puts used the same R.layout key,
    // only the later value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fb_msg, LAYOUT_ACTIVITYFBMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancel, LAYOUT_ACTIVITYORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_completed, LAYOUT_ACTIVITYORDERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refunded, LAYOUT_ACTIVITYORDERREFUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refunding, LAYOUT_ACTIVITYORDERREFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_servicing, LAYOUT_ACTIVITYORDERSERVICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_submit, LAYOUT_ACTIVITYORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_waiting, LAYOUT_ACTIVITYORDERWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_waiting_comment, LAYOUT_ACTIVITYORDERWAITINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_waiting_pay, LAYOUT_ACTIVITYORDERWAITINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_waiting_service, LAYOUT_ACTIVITYORDERWAITINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_home, LAYOUT_ACTIVITYSECURITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_msg, LAYOUT_ACTIVITYSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_first, LAYOUT_FRAGMENTORDERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_second, LAYOUT_FRAGMENTORDERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fb_msg, LAYOUT_ITEMFBMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cancled, LAYOUT_ITEMORDERCANCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cancled_with_bn, LAYOUT_ITEMORDERCANCLEDWITHBN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_completed, LAYOUT_ITEMORDERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_not_service, LAYOUT_ITEMORDERNOTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refunded, LAYOUT_ITEMORDERREFUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refunding, LAYOUT_ITEMORDERREFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_servicing, LAYOUT_ITEMORDERSERVICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_uncompleted, LAYOUT_ITEMORDERUNCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_unevaluated, LAYOUT_ITEMORDERUNEVALUATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_unpaid, LAYOUT_ITEMORDERUNPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_unreceived, LAYOUT_ITEMORDERUNRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payinfo, LAYOUT_ITEMPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver, LAYOUT_ITEMRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_image, LAYOUT_ITEMRECEIVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sender_image, LAYOUT_ITEMSENDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sender_text, LAYOUT_ITEMSENDERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sys_msg, LAYOUT_ITEMSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_address, LAYOUT_ITEMUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_village, LAYOUT_ITEMVILLAGE);
    // The layout_order_* entries take ids 46 to 53. The last three of them, ids 51 to 53, are the
    // only layouts served by the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_completed, LAYOUT_LAYOUTORDERINFOCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_received, LAYOUT_LAYOUTORDERINFORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_info_unreceived, LAYOUT_LAYOUTORDERINFOUNRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_service_completed, LAYOUT_LAYOUTORDERSERVICECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_service_received, LAYOUT_LAYOUTORDERSERVICERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_service_refund, LAYOUT_LAYOUTORDERSERVICEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_service_unpaid, LAYOUT_LAYOUTORDERSERVICEUNPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_service_unreceived, LAYOUT_LAYOUTORDERSERVICEUNRECEIVED);
  }

  /**
   * Returns a new binding for a single-root layout, or null when layoutId is not one of the 53
   * layouts here. For a known layout, the view's tag must be present and must equal the string the
   * helper expects. A missing tag raises RuntimeException and a wrong tag raises
   * IllegalArgumentException. Each successful call constructs a fresh BindingImpl, and nothing is
   * cached in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, 0 included, finds no entry and yields 0. That skips straight to the
    // final return null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts are never inspected here.
      final Object tag = view.getTag();
      // A tag-less view of a known layout fails here with RuntimeException. Without this check it
      // would reach a helper, where the null tag would fail the equals test and raise
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50 to choose a helper. Id 50 gives (50-1)/50 = 0 and goes to
      // the first helper; id 51 gives (51-1)/50 = 1 and goes to the second; id 53 gives 52/50 = 1.
      // Because ids only span 1 to 53, buckets 0 and 1 are the only results, and no default case
      // is needed.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with the one string
   * that layout's root carries, with the literal on the left of equals, so a tag of another type
   * such as an Integer just fails the comparison instead of throwing. A match constructs the
   * BindingImpl from the component and root view. Any other tag throws IllegalArgumentException
   * naming the expected layout and quoting the tag received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ACTIVITYACCOUNTINFO: {
        // Example: a root inflated from activity_account_info carries the tag
        // "layout/activity_account_info_0", which matches here and yields
        // ActivityAccountInfoBindingImpl.
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        // Example: calling getDataBinder with R.layout.activity_account_info on a view tagged
        // "layout/item_city_0" maps to internal id 1 and lands here. The tag names a different
        // layout, so this exception is raised.
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFBMSG: {
        if ("layout/activity_fb_msg_0".equals(tag)) {
          return new ActivityFbMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fb_msg is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERCANCEL: {
        if ("layout/activity_order_cancel_0".equals(tag)) {
          return new ActivityOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancel is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERCOMPLETED: {
        if ("layout/activity_order_completed_0".equals(tag)) {
          return new ActivityOrderCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_completed is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERPAY: {
        if ("layout/activity_order_pay_0".equals(tag)) {
          return new ActivityOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERREFUNDED: {
        if ("layout/activity_order_refunded_0".equals(tag)) {
          return new ActivityOrderRefundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refunded is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERREFUNDING: {
        if ("layout/activity_order_refunding_0".equals(tag)) {
          return new ActivityOrderRefundingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refunding is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERSERVICING: {
        if ("layout/activity_order_servicing_0".equals(tag)) {
          return new ActivityOrderServicingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_servicing is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERSUBMIT: {
        if ("layout/activity_order_submit_0".equals(tag)) {
          return new ActivityOrderSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_submit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERWAITING: {
        if ("layout/activity_order_waiting_0".equals(tag)) {
          return new ActivityOrderWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_waiting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERWAITINGCOMMENT: {
        if ("layout/activity_order_waiting_comment_0".equals(tag)) {
          return new ActivityOrderWaitingCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_waiting_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERWAITINGPAY: {
        if ("layout/activity_order_waiting_pay_0".equals(tag)) {
          return new ActivityOrderWaitingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_waiting_pay is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERWAITINGSERVICE: {
        if ("layout/activity_order_waiting_service_0".equals(tag)) {
          return new ActivityOrderWaitingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_waiting_service is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECURITYHOME: {
        if ("layout/activity_security_home_0".equals(tag)) {
          return new ActivitySecurityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSYSMSG: {
        if ("layout/activity_sys_msg_0".equals(tag)) {
          return new ActivitySysMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_msg is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same rule as activity layouts: the expected tag is the layout
      // name wrapped as "layout/<name>_0".
      case LAYOUT_FRAGMENTORDERFIRST: {
        if ("layout/fragment_order_first_0".equals(tag)) {
          return new FragmentOrderFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_first is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERSECOND: {
        if ("layout/fragment_order_second_0".equals(tag)) {
          return new FragmentOrderSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_second is invalid. Received: " + tag);
      }
      // From here through id 45 the cases cover the item_* layouts. Each is accepted only with its
      // own tag, so a row view can never be bound with another row's class.
      case LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFBMSG: {
        if ("layout/item_fb_msg_0".equals(tag)) {
          return new ItemFbMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fb_msg is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERCANCLED: {
        if ("layout/item_order_cancled_0".equals(tag)) {
          return new ItemOrderCancledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_cancled is invalid. Received: " + tag);
      }
      // equals compares whole strings, so a root tagged with the shorter item_order_cancled string
      // is rejected here, and this longer tag is rejected by the case above.
      case LAYOUT_ITEMORDERCANCLEDWITHBN: {
        if ("layout/item_order_cancled_with_bn_0".equals(tag)) {
          return new ItemOrderCancledWithBnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_cancled_with_bn is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERCOMPLETED: {
        if ("layout/item_order_completed_0".equals(tag)) {
          return new ItemOrderCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_completed is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERNOTSERVICE: {
        if ("layout/item_order_not_service_0".equals(tag)) {
          return new ItemOrderNotServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_not_service is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERREFUNDED: {
        if ("layout/item_order_refunded_0".equals(tag)) {
          return new ItemOrderRefundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refunded is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERREFUNDING: {
        if ("layout/item_order_refunding_0".equals(tag)) {
          return new ItemOrderRefundingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refunding is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERSERVICING: {
        if ("layout/item_order_servicing_0".equals(tag)) {
          return new ItemOrderServicingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_servicing is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERUNCOMPLETED: {
        if ("layout/item_order_uncompleted_0".equals(tag)) {
          return new ItemOrderUncompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_uncompleted is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERUNEVALUATED: {
        if ("layout/item_order_unevaluated_0".equals(tag)) {
          return new ItemOrderUnevaluatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_unevaluated is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERUNPAID: {
        if ("layout/item_order_unpaid_0".equals(tag)) {
          return new ItemOrderUnpaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_unpaid is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERUNRECEIVED: {
        if ("layout/item_order_unreceived_0".equals(tag)) {
          return new ItemOrderUnreceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_unreceived is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYINFO: {
        if ("layout/item_payinfo_0".equals(tag)) {
          return new ItemPayinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payinfo is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECEIVER: {
        if ("layout/item_receiver_0".equals(tag)) {
          return new ItemReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECEIVERIMAGE: {
        if ("layout/item_receiver_image_0".equals(tag)) {
          return new ItemReceiverImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSENDERIMAGE: {
        if ("layout/item_sender_image_0".equals(tag)) {
          return new ItemSenderImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sender_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSENDERTEXT: {
        if ("layout/item_sender_text_0".equals(tag)) {
          return new ItemSenderTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sender_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSYSMSG: {
        if ("layout/item_sys_msg_0".equals(tag)) {
          return new ItemSysMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_msg is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERADDRESS: {
        if ("layout/item_user_address_0".equals(tag)) {
          return new ItemUserAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVILLAGE: {
        if ("layout/item_village_0".equals(tag)) {
          return new ItemVillageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_village is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTORDERINFOCOMPLETED: {
        if ("layout/layout_order_info_completed_0".equals(tag)) {
          return new LayoutOrderInfoCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_info_completed is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTORDERINFORECEIVED: {
        if ("layout/layout_order_info_received_0".equals(tag)) {
          return new LayoutOrderInfoReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_info_received is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTORDERINFOUNRECEIVED: {
        if ("layout/layout_order_info_unreceived_0".equals(tag)) {
          return new LayoutOrderInfoUnreceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_info_unreceived is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTORDERSERVICECOMPLETED: {
        if ("layout/layout_order_service_completed_0".equals(tag)) {
          return new LayoutOrderServiceCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_service_completed is invalid. Received: " + tag);
      }
      // Id 50 is the last one this helper handles; id 51 and above are served by
      // internalGetViewDataBinding1.
      case LAYOUT_LAYOUTORDERSERVICERECEIVED: {
        if ("layout/layout_order_service_received_0".equals(tag)) {
          return new LayoutOrderServiceReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_service_received is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends only bucket 0, that is ids 1 to
    // 50, to this helper, and each of those ids has a case above.
    return null;
  }

  /**
   * Handles ids 51 to 53 with the same tag check and exception as the first helper.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id in bucket 1, since (51-1)/50 = 1.
      case LAYOUT_LAYOUTORDERSERVICEREFUND: {
        if ("layout/layout_order_service_refund_0".equals(tag)) {
          return new LayoutOrderServiceRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_service_refund is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTORDERSERVICEUNPAID: {
        if ("layout/layout_order_service_unpaid_0".equals(tag)) {
          return new LayoutOrderServiceUnpaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_service_unpaid is invalid. Received: " + tag);
      }
      // Id 53, the highest internal id in use.
      case LAYOUT_LAYOUTORDERSERVICEUNRECEIVED: {
        if ("layout/layout_order_service_unreceived_0".equals(tag)) {
          return new LayoutOrderServiceUnreceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_service_unreceived is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 53, which getDataBinder never passes here.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It uses the same internal-id
   * lookup and tag rule as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed on any path after the tag check, so this method returns null for
    // every input that doesn't throw.
    return null;
  }

  /**
   * Reverse of the helpers' tag check: it turns a root tag string into the R.layout id it belongs
   * to, or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Unknown tags also give 0, so callers see the
    // same value in both cases.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string: "layout/item_city_0" gives R.layout.item_city, while
    // "layout/item_city" or "layout/item_city_1" finds no entry. The first call loads
    // InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested before unboxing, because auto-unboxing a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a property id to its name from InnerBrLookup. Example: localId 2 gives "vm". Ids
   * other than 0, 1 and 2 get null from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list each call, holding a fresh mapper from the data-binding
   * library's baseAdapters package. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-name table in a nested class. Java class initialisation then builds it only
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are property ids and values their names. Id 0 is "_all", followed by "model" at 1 and
      // "vm" at 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Uses the same lazy holder approach as InnerBrLookup, for the tag-to-layout table, built on the
   * first getLayoutId call. Its 53 keys must match, character for character, the strings the
   * helper methods compare tags against. Otherwise getLayoutId returns 0 for a tag that
   * getDataBinder accepts, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 53 becomes 64 buckets
     * with a resize threshold of 48. Filling 53 entries therefore resizes once, which leaves the
     * lookups' results unchanged.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", and each value is that layout's
      // R.layout id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_fb_msg_0", R.layout.activity_fb_msg);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_order_cancel_0", R.layout.activity_order_cancel);
      sKeys.put("layout/activity_order_completed_0", R.layout.activity_order_completed);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_refunded_0", R.layout.activity_order_refunded);
      sKeys.put("layout/activity_order_refunding_0", R.layout.activity_order_refunding);
      sKeys.put("layout/activity_order_servicing_0", R.layout.activity_order_servicing);
      sKeys.put("layout/activity_order_submit_0", R.layout.activity_order_submit);
      sKeys.put("layout/activity_order_waiting_0", R.layout.activity_order_waiting);
      sKeys.put("layout/activity_order_waiting_comment_0", R.layout.activity_order_waiting_comment);
      sKeys.put("layout/activity_order_waiting_pay_0", R.layout.activity_order_waiting_pay);
      sKeys.put("layout/activity_order_waiting_service_0", R.layout.activity_order_waiting_service);
      sKeys.put("layout/activity_security_home_0", R.layout.activity_security_home);
      sKeys.put("layout/activity_sys_msg_0", R.layout.activity_sys_msg);
      sKeys.put("layout/fragment_order_first_0", R.layout.fragment_order_first);
      sKeys.put("layout/fragment_order_second_0", R.layout.fragment_order_second);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_fb_msg_0", R.layout.item_fb_msg);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_order_cancled_0", R.layout.item_order_cancled);
      sKeys.put("layout/item_order_cancled_with_bn_0", R.layout.item_order_cancled_with_bn);
      sKeys.put("layout/item_order_completed_0", R.layout.item_order_completed);
      sKeys.put("layout/item_order_not_service_0", R.layout.item_order_not_service);
      sKeys.put("layout/item_order_refunded_0", R.layout.item_order_refunded);
      sKeys.put("layout/item_order_refunding_0", R.layout.item_order_refunding);
      sKeys.put("layout/item_order_servicing_0", R.layout.item_order_servicing);
      sKeys.put("layout/item_order_uncompleted_0", R.layout.item_order_uncompleted);
      sKeys.put("layout/item_order_unevaluated_0", R.layout.item_order_unevaluated);
      sKeys.put("layout/item_order_unpaid_0", R.layout.item_order_unpaid);
      sKeys.put("layout/item_order_unreceived_0", R.layout.item_order_unreceived);
      sKeys.put("layout/item_payinfo_0", R.layout.item_payinfo);
      sKeys.put("layout/item_receiver_0", R.layout.item_receiver);
      sKeys.put("layout/item_receiver_image_0", R.layout.item_receiver_image);
      sKeys.put("layout/item_sender_image_0", R.layout.item_sender_image);
      sKeys.put("layout/item_sender_text_0", R.layout.item_sender_text);
      sKeys.put("layout/item_sys_msg_0", R.layout.item_sys_msg);
      sKeys.put("layout/item_user_address_0", R.layout.item_user_address);
      sKeys.put("layout/item_village_0", R.layout.item_village);
      sKeys.put("layout/layout_order_info_completed_0", R.layout.layout_order_info_completed);
      sKeys.put("layout/layout_order_info_received_0", R.layout.layout_order_info_received);
      sKeys.put("layout/layout_order_info_unreceived_0", R.layout.layout_order_info_unreceived);
      sKeys.put("layout/layout_order_service_completed_0", R.layout.layout_order_service_completed);
      sKeys.put("layout/layout_order_service_received_0", R.layout.layout_order_service_received);
      // These last three layouts get their forward bindings from internalGetViewDataBinding1, but
      // the reverse lookup treats all 53 entries alike and has no bucket split.
      sKeys.put("layout/layout_order_service_refund_0", R.layout.layout_order_service_refund);
      sKeys.put("layout/layout_order_service_unpaid_0", R.layout.layout_order_service_unpaid);
      sKeys.put("layout/layout_order_service_unreceived_0", R.layout.layout_order_service_unreceived);
    }
  }
}

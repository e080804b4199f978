/*
 * Connects SettingsActivity to the views of its inflated layout and routes their taps back to it.
 * The constructor looks up each view by id in the source root, checks its type, and stores it in a
 * field of the target activity. Views that should react to taps are also kept in this binding's
 * own fields. Each gets a DebouncingOnClickListener that calls target.onViewClicked with the
 * tapped view. The constructor must finish before the activity uses any bound field, and unbind
 * must run at most once afterwards. It clears the target's fields first, then detaches every
 * listener through this binding's own references.
 */
package com.ixrira.smarters.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.rvsmarters.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.strings.StringDecoder;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps the returned object and
 * calls unbind when the activity's views are torn down. There is no other way to detach the 32
 * click listeners this class installs.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until the first unbind call. unbind sets it to null and
   * treats null as the "already unbound" state, so it stays non-null exactly while the binding is
   * live.
   */
  public SettingsActivity target;

  /**
   * This and the other view-typed fields of this binding are the same View objects whose target
   * fields get assigned. They are kept separately because unbind nulls the target's fields before
   * detaching listeners, so it needs its own handles. They also cover one view that has no target
   * field at all.
   */
  public View viewCvPlayerCard;

  public View viewCvPlayerSettings;

  public View viewRlParental;

  /**
   * Paired with the parental row: the card wrapper and the inner layout both receive a listener,
   * so a tap on either reaches onViewClicked, each carrying its own id.
   */
  public View viewRlParentalCard;

  public View viewRlEpgShift;

  public View viewRlEpgShiftCard;

  public View viewRlStreamFormat;

  public View viewRlStreamFormatCard;

  public View viewRlTimeFormat;

  public View viewRlTimeFormatCard;

  public View viewRlAutomation;

  public View viewRlAutomationCard;

  public View viewRlGeneralSettings;

  /**
   * Holds the multiscreen card, and the next field holds its inner layout. Both forward taps, so
   * the handler in the activity must accept either id if the two are meant to act alike.
   */
  public View viewMultiscreen;

  public View viewMultiInner;

  public View viewRlGeneralSettingsCard;

  public View viewRlPlayerSettings;

  public View viewCardAppUpdate;

  public View viewLlAppUpdate;

  public View viewCardRateus;

  /**
   * Holds the card with id speedtest, while viewSpeedTestLayout holds the layout with id
   * speed_test. The two ids differ only by an underscore, so matching on the wrong one in
   * onViewClicked silently misses taps.
   */
  public View viewSpeedtestCard;

  public View viewLlRateus;

  public View viewSpeedTestLayout;

  public View viewCvExternalPlayers;

  public View viewLlExternalPlayer;

  public View viewCardScreenType;

  public View viewLlScreenType;

  public View viewCardAccountInfo;

  public View viewLlAccountInfo;

  public View viewCvVpn;

  public View viewLlVpn;

  /**
   * Holds the view with id rl_player. It is the only clickable view here with no counterpart field
   * on the activity, so this reference is the only thing that lets unbind remove its listener.
   */
  public View viewRlPlayer;

  /**
   * The source root must contain every id looked up below, each with the expected class. The first
   * missing id or wrong type throws IllegalStateException from ButterKnife's Utils, and the
   * binding is never returned. In that case, fields and listeners set earlier in this constructor
   * stay on the activity, and no Unbinder exists to clear them.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // The target is stored before any lookup, because every listener created below captures the
    // constructor's target parameter and unbind later relies on this field.
    this.target = target;

    // This single local is reused for each clickable view. It is overwritten block by block, so
    // each listener and each binding field must be set from it before the next lookup replaces it.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // the activity only reads or changes, like this toolbar, which gets no listener here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.StringDecryptor("ScKit-6cbc3969b40fc52ba2ed7231a638f49d", "ScKit-864081dea5666e72"), Toolbar.class);
    // Clickable views are found as plain View first, then cast in a separate call. The untyped
    // reference is what gets stored in the binding field and given the listener.
    view = Utils.findRequiredView(source, R.id.cv_player_card_, StringDecoder.StringDecryptor("ScKit-0577726f0a1b442d18de0b59a442ec356709948765199141348d3fdfe74f009b0c481eb33a8c7c16148ce8ee987714c6", "ScKit-864081dea5666e72"));
    // castView fails with IllegalStateException unless the view is a CardView. Changing this
    // element's type in the layout means changing both the class here and the field type on the
    // activity.
    target.rlPlayerCard = Utils.castView(view, R.id.cv_player_card_, StringDecoder.StringDecryptor("ScKit-a3efa96d80922c2fefeff1d040c9d7a018f2878083b0ca53b73e71926ad2ab1a", "ScKit-7a8db0a4c74c172b"), CardView.class);
    // The untyped reference is stored before the listener is attached. This keeps the binding
    // field and the listener on the same object that unbind later clears.
    viewCvPlayerCard = view;
    // ButterKnife's DebouncingOnClickListener runs doClick only when no other debounced click is
    // pending. It then blocks all such listeners until the main thread's next pass, so two quick
    // taps, even on different settings rows, yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor forwards to this one activity method with the tapped
        // view. For example, a tap on the VPN row arrives as a view whose id is ll_vpn, and
        // onViewClicked must branch on that id.
        target.onViewClicked(clickedView);
      }
    });
    // The player selection layout is fetched for the activity's own use and gets no listener, so
    // taps on it reach onViewClicked only if a clickable parent bound below handles them.
    target.llPlayer = Utils.findRequiredViewAsType(source, R.id.ll_player_selection, StringDecoder.StringDecryptor("ScKit-c8934b85cd142e22f05b98e6e76649bf717251dca1c2fe01570e57926851ef66", "ScKit-7a8db0a4c74c172b"), LinearLayout.class);
    // The player settings card is bound as clickable, while its inner row rl_player_settings is
    // bound further down. The two are separate views, each with its own listener and id.
    view = Utils.findRequiredView(source, R.id.cv_player_settings, StringDecoder.StringDecryptor("ScKit-eba6a4e5443e73ef25b694157d55eafb704c00fdabbef2c5214f7f42038b0af911a9d2f40888b3e06a7f4b0b10221da261d6f4aa2e9af96d40407fad69e7a8ce", "ScKit-7a8db0a4c74c172b"));
    target.cvplayersettingscard = Utils.castView(view, R.id.cv_player_settings, StringDecoder.StringDecryptor("ScKit-eba6a4e5443e73ef25b694157d55eafb1972e5ff14ba504fcc5d048b327c59cd", "ScKit-7a8db0a4c74c172b"), CardView.class);
    viewCvPlayerSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_parental must be a LinearLayout, even though its field name starts with rl. The cast
    // checks the actual class, not the name.
    view = Utils.findRequiredView(source, R.id.rl_parental, StringDecoder.StringDecryptor("ScKit-5de1cc0f625f8e574101c902383626fd1ae658e7a79b0458f73c77ab131d6e1d688ba47dcd98d6a3c327e19c86280fbd", "ScKit-7a8db0a4c74c172b"));
    target.rlParental = Utils.castView(view, R.id.rl_parental, StringDecoder.StringDecryptor("ScKit-875c6abb99e4efc4d583574c49cf774a60e4c3e3c9cc093f78f6826984d7371e", "ScKit-723f15ae7070c662"), LinearLayout.class);
    viewRlParental = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The card wrapping the parental row must be a CardView. Both it and the row forward taps, so
    // a tap lands on whichever of the two is the touch target.
    view = Utils.findRequiredView(source, R.id.rl_parental_card, StringDecoder.StringDecryptor("ScKit-875c6abb99e4efc4d583574c49cf774a3565cb5cc6a0986375554f4700a1fb6f8c844d27026afb05fb4c7f8924d73c28f4d54c27cef6ef4e118a746593440266", "ScKit-723f15ae7070c662"));
    target.rlParentalCard = Utils.castView(view, R.id.rl_parental_card, StringDecoder.StringDecryptor("ScKit-875c6abb99e4efc4d583574c49cf774a06a671eb85671cac3087e68fdbe116c4", "ScKit-723f15ae7070c662"), CardView.class);
    viewRlParentalCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The EPG shift row follows the same row-then-card pattern as the parental entry, with the row
    // as a LinearLayout and the card as a CardView below.
    view = Utils.findRequiredView(source, R.id.rl_epg_shift, StringDecoder.StringDecryptor("ScKit-72f3164f1e1e04abc266e19cb54ab353012c6af98a01075edf47bf9ededda798b2f2c38375ca7b1325c38213d988a92e", "ScKit-723f15ae7070c662"));
    target.rlEPGShift = Utils.castView(view, R.id.rl_epg_shift, StringDecoder.StringDecryptor("ScKit-72f3164f1e1e04abc266e19cb54ab353d738f238622b282c2e8db39e756ac055", "ScKit-723f15ae7070c662"), LinearLayout.class);
    viewRlEpgShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The EPG shift card is the CardView half of the pair. Its listener is stored in
    // viewRlEpgShiftCard so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_epg_shift_card, StringDecoder.StringDecryptor("ScKit-9290170db907ddb64fd4c8e606a7118d85c6f05cafe0cb27d0ce9fd717e7fd47b0a8feef24a15c6c2ff5ce473f32c7528b44f4e24a4404f01dfcef30f03c6d09", "ScKit-6cbdfb0941650660"));
    target.rlEPGShiftCard = Utils.castView(view, R.id.rl_epg_shift_card, StringDecoder.StringDecryptor("ScKit-9290170db907ddb64fd4c8e606a7118db9ecf7ae7d0ea26265b5db3ca8bc41d1", "ScKit-6cbdfb0941650660"), CardView.class);
    viewRlEpgShiftCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The stream format row must be a LinearLayout. It and the card below are the two tap targets
    // for this setting.
    view = Utils.findRequiredView(source, R.id.rl_stream_format, StringDecoder.StringDecryptor("ScKit-9f965cb6c089145157dd82bf0eb04ab7b7eac42f075e11fc69d7f41ad327e3fdb0a8feef24a15c6c2ff5ce473f32c7528b44f4e24a4404f01dfcef30f03c6d09", "ScKit-6cbdfb0941650660"));
    target.rlStreamFormat = Utils.castView(view, R.id.rl_stream_format, StringDecoder.StringDecryptor("ScKit-9f965cb6c089145157dd82bf0eb04ab7c55ff22202c807ef9c015857d1f26a40", "ScKit-6cbdfb0941650660"), LinearLayout.class);
    viewRlStreamFormat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The stream format card is assigned to the activity's rlStreamCard field. unbind clears that
    // same field, so a rename must change both places.
    view = Utils.findRequiredView(source, R.id.rl_stream_format_card, StringDecoder.StringDecryptor("ScKit-a8eeb5967fda73734ccf0c5d673ec483884600f15331d4caf0b00930ce97bc839ce7587851b580e5ba14cc424d75a0df", "ScKit-50466f17f71e2638"));
    target.rlStreamCard = Utils.castView(view, R.id.rl_stream_format_card, StringDecoder.StringDecryptor("ScKit-a8eeb5967fda73734ccf0c5d673ec483f36bb5bd396d0bc41be38ec4b20ff5e6", "ScKit-50466f17f71e2638"), CardView.class);
    viewRlStreamFormatCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The time format row follows the same LinearLayout-plus-CardView pairing as the other setting
    // entries above.
    view = Utils.findRequiredView(source, R.id.rl_time_format, StringDecoder.StringDecryptor("ScKit-0dd3565d07246433bc37737b399e934ce6edb7a664f0c5f168b1bdf62ac6f0bf9ce7587851b580e5ba14cc424d75a0df", "ScKit-50466f17f71e2638"));
    target.rlTimeFormat = Utils.castView(view, R.id.rl_time_format, StringDecoder.StringDecryptor("ScKit-0dd3565d07246433bc37737b399e934c7cb9cc75fd47c53fd45d4ae16e926e13", "ScKit-50466f17f71e2638"), LinearLayout.class);
    viewRlTimeFormat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The time format card goes to the activity field rlTimeCard, and its listener is held in
    // viewRlTimeFormatCard.
    view = Utils.findRequiredView(source, R.id.rl_time_format_card, StringDecoder.StringDecryptor("ScKit-196084afa05843659cc0e34ed43b23c89647dcefe09ee642817870025553da370cc493930d2798158ee17b0e419f66e4", "ScKit-50466f17f71e2638"));
    target.rlTimeCard = Utils.castView(view, R.id.rl_time_format_card, StringDecoder.StringDecryptor("ScKit-158ef3715889f2b1a5d7ef75d42a9e5ce437a55eed300e33bff0e6f7bbcbedc3", "ScKit-c96b5569e68b67a8"), CardView.class);
    viewRlTimeFormatCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The automation row must be a LinearLayout, and its card counterpart follows immediately.
    view = Utils.findRequiredView(source, R.id.rl_automation, StringDecoder.StringDecryptor("ScKit-b08c035f7ee3feab578e9d1231cc7046ca54c0a47f84e5f9310b072a6ca750257ca3273703a1dc7f067861c1ebb8cce5", "ScKit-c96b5569e68b67a8"));
    target.rlAutomation = Utils.castView(view, R.id.rl_automation, StringDecoder.StringDecryptor("ScKit-b08c035f7ee3feab578e9d1231cc7046d1c87904bceb6ad022d78b7604ebcb10", "ScKit-c96b5569e68b67a8"), LinearLayout.class);
    viewRlAutomation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The automation card must be a CardView and is the last of the paired setting rows before the
    // general settings block.
    view = Utils.findRequiredView(source, R.id.rl_automation_card, StringDecoder.StringDecryptor("ScKit-b08c035f7ee3feab578e9d1231cc7046c7941aba5063a5b424882cdd756e6bc439c88dc75a37bb8ec4b6c56f72548fbe049ce9624ce72056444fd910708c460a", "ScKit-c96b5569e68b67a8"));
    target.rlAutomationCard = Utils.castView(view, R.id.rl_automation_card, StringDecoder.StringDecryptor("ScKit-304bd05473e83f0fa0a8f9e63aab96c64a8c710947cd20037dd823524ae67b4d", "ScKit-1b685d277c8b7085"), CardView.class);
    viewRlAutomationCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The general settings row is bound as clickable here, while its card rl_general_settings_card
    // is bound only after the multiscreen pair. The lookup order has no effect except on which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.rl_general_settings, StringDecoder.StringDecryptor("ScKit-b9a7db67a60adfaa966d633a89e4ad390a0d2c7f500862b2e869ba3c427f5958a931031d591f7fe932ad887b7f781384c56b51cb74f04ab015723417dc0db62d", "ScKit-1b685d277c8b7085"));
    target.rlGeneralSettings = Utils.castView(view, R.id.rl_general_settings, StringDecoder.StringDecryptor("ScKit-b9a7db67a60adfaa966d633a89e4ad395b2f09e846e0a9f4613bcd44f25b12a9", "ScKit-1b685d277c8b7085"), LinearLayout.class);
    viewRlGeneralSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The multiscreen element must be a CardView, and its inner layout multi_inner is bound next
    // with its own listener.
    view = Utils.findRequiredView(source, R.id.multiscreen, StringDecoder.StringDecryptor("ScKit-5667b9302d9de470cd82d4fb9c5f6149e2bedf25287a47227be21bc85065cd25b9c1f9557c2d13ec00f1ebad9fc898dd", "ScKit-1b685d277c8b7085"));
    target.multiscreen = Utils.castView(view, R.id.multiscreen, StringDecoder.StringDecryptor("ScKit-3e2585f8ead15fa7e37d88cf78082b9a659a657c86713bba53b2478e4920a089", "ScKit-4a8b0a3fddac394e"), CardView.class);
    viewMultiscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // multi_inner must be a LinearLayout. It is stored on the activity under the same underscore
    // name, which unbind also uses.
    view = Utils.findRequiredView(source, R.id.multi_inner, StringDecoder.StringDecryptor("ScKit-d231f09ff115fb51830cfbaa22123d5b8160ee2aa70579a32504f7974b0996f41ec0a13ae3968ab4c9ac1e9ea2382ffe", "ScKit-4a8b0a3fddac394e"));
    target.multi_inner = Utils.castView(view, R.id.multi_inner, StringDecoder.StringDecryptor("ScKit-d231f09ff115fb51830cfbaa22123d5b0831c7385f13d7762dfe8bb06fedd0d0", "ScKit-4a8b0a3fddac394e"), LinearLayout.class);
    viewMultiInner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The general settings card completes the general settings pair started above.
    view = Utils.findRequiredView(source, R.id.rl_general_settings_card, StringDecoder.StringDecryptor("ScKit-735b10489966f9e650871671cea712030ecd694b705baa0df034a01896e36339b0926b31ce2f47162346667424b93656d7c1c81f8c9faf43c3f430e63f36770d", "ScKit-4a8b0a3fddac394e"));
    target.rlGeneralSettingsCard = Utils.castView(view, R.id.rl_general_settings_card, StringDecoder.StringDecryptor("ScKit-6e6374e49e47c2a82c9c854616a44a7aa6508657e5fa41d4f667c89a0b03b7eb", "ScKit-177e3ff960b85079"), CardView.class);
    viewRlGeneralSettingsCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The date, time and logo views are display-only lookups with no listeners. Each must still
    // exist with the stated type, or the constructor throws before the remaining clickable views
    // are bound.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, StringDecoder.StringDecryptor("ScKit-12e1687ba1bc8c1c057dd6ca5e9e9f36", "ScKit-177e3ff960b85079"), TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, StringDecoder.StringDecryptor("ScKit-7ee677c75be45015dd954db02e37c19d", "ScKit-177e3ff960b85079"), TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, StringDecoder.StringDecryptor("ScKit-932496e723910914a39776e894d8a2c6", "ScKit-085970a0121337d8"), ImageView.class);
    // The player settings row is bound as a LinearLayout. It is the inner counterpart of the
    // cv_player_settings card bound earlier.
    view = Utils.findRequiredView(source, R.id.rl_player_settings, StringDecoder.StringDecryptor("ScKit-993df3f5e754257f40d9e7f2338ad0a7ebb5de0aa97694666beb9a854c0c42549f62e9fdec39d462aef0d24bc2a920c096ec2bedc662914f30171cdaa04f8f33", "ScKit-085970a0121337d8"));
    target.rlPlayerSettings = Utils.castView(view, R.id.rl_player_settings, StringDecoder.StringDecryptor("ScKit-993df3f5e754257f40d9e7f2338ad0a778e86b2aae4039c01ff84006d567822b", "ScKit-085970a0121337d8"), LinearLayout.class);
    viewRlPlayerSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The app update card and the ll_app_update layout after it both forward taps, so
    // onViewClicked sees two possible ids for this entry.
    view = Utils.findRequiredView(source, R.id.card_app_update, StringDecoder.StringDecryptor("ScKit-3bb237f6f3f796b8a9289bc07581ab9f8b85d665c4219f443faca29780f7239db276569b7f83c26daeddda950f73342c86b83899871812a856b7e1993f806ba9", "ScKit-085970a0121337d8"));
    target.cardAppUpdate = Utils.castView(view, R.id.card_app_update, StringDecoder.StringDecryptor("ScKit-33f124ca84712e07253a624952f123b4c17c580f7e7d7614c4095b6a8d8d0648", "ScKit-b155df4704039fb8"), CardView.class);
    viewCardAppUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_update, StringDecoder.StringDecryptor("ScKit-c1eb556d3e3df8283ba8f99158daabb9f834365a8f532c3e2733a9bc3bf4967ccb2ec4a286e54f462b0d1dd637352590", "ScKit-b155df4704039fb8"));
    target.llAppUpdate = Utils.castView(view, R.id.ll_app_update, StringDecoder.StringDecryptor("ScKit-c1eb556d3e3df8283ba8f99158daabb90a13cdf296b8fc32e4da9838c8aae5d6", "ScKit-b155df4704039fb8"), LinearLayout.class);
    viewLlAppUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rate-us card uses id card_Rateus with a capital R. Its inner layout ll_Rateus is bound
    // two blocks later, after the speedtest card.
    view = Utils.findRequiredView(source, R.id.card_Rateus, StringDecoder.StringDecryptor("ScKit-c1844f1e317f1bb7fa4765f22fb123e29bb275b9e6d5ffbd068d07159928674507f386765eb1c767e2a96c40f4586a87", "ScKit-b155df4704039fb8"));
    target.cardRateus = Utils.castView(view, R.id.card_Rateus, StringDecoder.StringDecryptor("ScKit-14d6e35f160bb3b2d1c5f6d72ea3fa504d8fec15c34201be5463c79170cdb2cc", "ScKit-167342c3a82643ce"), CardView.class);
    viewCardRateus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The speedtest card and the speed_test layout are bound on either side of the rate-us layout.
    // Each pair is kept together only by its ids, not by position here.
    view = Utils.findRequiredView(source, R.id.speedtest, StringDecoder.StringDecryptor("ScKit-cc0d4bb11f9b90ce1223a9ddcd1a62f2a0541ed2aff10c7864ecccc0acf0e6414836734796517077527013890098c0b9", "ScKit-167342c3a82643ce"));
    target.speedtest = Utils.castView(view, R.id.speedtest, StringDecoder.StringDecryptor("ScKit-cc0d4bb11f9b90ce1223a9ddcd1a62f2cd2298254ebcaa5ae8a8d9d02be3854d", "ScKit-167342c3a82643ce"), CardView.class);
    viewSpeedtestCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_Rateus must be a LinearLayout. It is stored on the activity under the same name, with its
    // listener held in viewLlRateus.
    view = Utils.findRequiredView(source, R.id.ll_Rateus, StringDecoder.StringDecryptor("ScKit-928a6afde7662cc154f58b6f5ee958f78fc051b7e495b304a2f7087758190b6124023477f8281ff781458bc66e249aca", "ScKit-5d50b041a4ada37f"));
    target.ll_Rateus = Utils.castView(view, R.id.ll_Rateus, StringDecoder.StringDecryptor("ScKit-928a6afde7662cc154f58b6f5ee958f721f522d612d8ecf15aa7d64b7836d765", "ScKit-5d50b041a4ada37f"), LinearLayout.class);
    viewLlRateus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The speed_test layout is the inner half of the speed test pair. Its listener is held in
    // viewSpeedTestLayout.
    view = Utils.findRequiredView(source, R.id.speed_test, StringDecoder.StringDecryptor("ScKit-103f3585c3f4bcbfe1f628e5d72b6c51e50a610bb1ae5d145d805b537f4a75e116b4c85b355662d3c98b8b9a8523ae30", "ScKit-5d50b041a4ada37f"));
    target.speed_test = Utils.castView(view, R.id.speed_test, StringDecoder.StringDecryptor("ScKit-103f3585c3f4bcbfe1f628e5d72b6c513a351761452dbdf12f73fa466851e3d9", "ScKit-5d50b041a4ada37f"), LinearLayout.class);
    viewSpeedTestLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The external players card is assigned to the activity field cvExteranlPlayers, spelled as it
    // stands. unbind clears that same field, so both places use that spelling.
    view = Utils.findRequiredView(source, R.id.cv_external_players, StringDecoder.StringDecryptor("ScKit-c60753f5fb180f7c144f93c30f8466a16c291d30f5dd56e4e646f12104d5febb3b34bcf5a10bdd612bb99d75bb5cd05a7e78203bb15af4de75f1cfdf477cc11d", "ScKit-feb1990e434b40bc"));
    target.cvExteranlPlayers = Utils.castView(view, R.id.cv_external_players, StringDecoder.StringDecryptor("ScKit-c60753f5fb180f7c144f93c30f8466a1172597cb55c123c23a3550d117299b1e", "ScKit-feb1990e434b40bc"), CardView.class);
    viewCvExternalPlayers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The external player layout must be a LinearLayout and is the tap target paired with the card
    // above.
    view = Utils.findRequiredView(source, R.id.ll_external_player, StringDecoder.StringDecryptor("ScKit-81e0465bbaf5b08f1abf733a22780989c7833c0e44c06a53ff480d814374dd1ec3efdf2293510192475a33cdcc9d99b076de47cb08f2984d335e9c60854266e6", "ScKit-feb1990e434b40bc"));
    target.llExternalPlayer = Utils.castView(view, R.id.ll_external_player, StringDecoder.StringDecryptor("ScKit-457c63590a25a295ba0ad66d430a41822c813e480599b2462779034d5f6dd015", "ScKit-c13f800c0a7924c6"), LinearLayout.class);
    viewLlExternalPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The screen type card and its layout are both clickable. The icon iv_screenType, bound right
    // after them, gets no listener.
    view = Utils.findRequiredView(source, R.id.card_screenType, StringDecoder.StringDecryptor("ScKit-2a0b740067bf3016893a66a521ab6639b0e816a6ee7aab37fef39f4e214cdd3138de2f61933d4a516f639dc853daf9033bcf0e27e8c16a4da953c3770a6d4e40", "ScKit-c13f800c0a7924c6"));
    target.card_screenType = Utils.castView(view, R.id.card_screenType, StringDecoder.StringDecryptor("ScKit-2a0b740067bf3016893a66a521ab66393b08356fc44a7171e3c2409921337c90", "ScKit-c13f800c0a7924c6"), CardView.class);
    viewCardScreenType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screenType, StringDecoder.StringDecryptor("ScKit-8efb17a029ec0f4868a45bfe59c19d06524d0dd98d8c118a75564ec603282b4731dd3cac4f7cd0919de116b8c7df51e21d156f10fd76c3d11c6ade4eec62616f", "ScKit-c1c5c797da02c551"));
    target.ll_screenType = Utils.castView(view, R.id.ll_screenType, StringDecoder.StringDecryptor("ScKit-8efb17a029ec0f4868a45bfe59c19d06e4df8f77f51c654c477b545e7742a3d5", "ScKit-c1c5c797da02c551"), LinearLayout.class);
    viewLlScreenType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The screen type icon is looked up only so the activity can change it. A tap on it reaches
    // onViewClicked only through a clickable ancestor.
    target.iv_screenType = Utils.findRequiredViewAsType(source, R.id.iv_screenType, StringDecoder.StringDecryptor("ScKit-5bb1fedc145ce14ce8ec26b3216c97b0e4df8f77f51c654c477b545e7742a3d5", "ScKit-c1c5c797da02c551"), ImageView.class);
    // The account info card and its layout form another clickable pair. The ll_last and
    // iv_accountinfo lookups that follow are display-only.
    view = Utils.findRequiredView(source, R.id.card_accountinfo, StringDecoder.StringDecryptor("ScKit-18235f3677af06d876effa285aa37b2cd9a61298de6c9a029ba570470658cf89be51655158056ff048359fc477cd7cb89930fd675fa6c5c140218df8753395ea", "ScKit-f045764d36f6cc3a"));
    target.card_accountinfo = Utils.castView(view, R.id.card_accountinfo, StringDecoder.StringDecryptor("ScKit-18235f3677af06d876effa285aa37b2cb00e197894a57c17059edae41a2de7d9", "ScKit-f045764d36f6cc3a"), CardView.class);
    viewCardAccountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_accountinfo must be a LinearLayout, and its listener is held in viewLlAccountInfo for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_accountinfo, StringDecoder.StringDecryptor("ScKit-a8b0d33e7694e129b8c33cb0ee8ba2752832298be9a7584e8721cffd9956332161253d87fa678e8b05dd91e5d410947c612dffa7136adc8eb6dd0a6d34d50f37", "ScKit-f045764d36f6cc3a"));
    target.ll_accountinfo = Utils.castView(view, R.id.ll_accountinfo, StringDecoder.StringDecryptor("ScKit-4c29cfcc6fa63f17eeca24a48ef544d71d8ef80598a4e77d800383c93c7d6b3f", "ScKit-cd7f13d55831c770"), LinearLayout.class);
    viewLlAccountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_last and the account info icon are fetched without listeners. They are required all the
    // same, so removing either from the layout makes the constructor throw here.
    target.ll_last = Utils.findRequiredViewAsType(source, R.id.ll_last, StringDecoder.StringDecryptor("ScKit-866e5826bf0e54a64f8aec4d35f17d96", "ScKit-cd7f13d55831c770"), LinearLayout.class);
    target.iv_accountinfo = Utils.findRequiredViewAsType(source, R.id.iv_accountinfo, StringDecoder.StringDecryptor("ScKit-4f5035bdc62801ce0f9978892eb392b31d8ef80598a4e77d800383c93c7d6b3f", "ScKit-cd7f13d55831c770"), ImageView.class);
    // The VPN card must be a CardView, and the ll_vpn layout after it is the last paired entry.
    view = Utils.findRequiredView(source, R.id.cv_vpn, StringDecoder.StringDecryptor("ScKit-ee27e72ed069f507627755a3759a33e9ef8d50a4184ec9418c0d59908148b12b6093218cdf33f40b021d7833e54488b8", "ScKit-1ed82aa4f02c88c3"));
    target.cv_vpn = Utils.castView(view, R.id.cv_vpn, StringDecoder.StringDecryptor("ScKit-5cc04988f2bca4a64ea7ca61c2d19658", "ScKit-1ed82aa4f02c88c3"), CardView.class);
    viewCvVpn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_vpn must be a LinearLayout. A tap on it reaches onViewClicked with a view whose id is
    // ll_vpn.
    view = Utils.findRequiredView(source, R.id.ll_vpn, StringDecoder.StringDecryptor("ScKit-9448be6eab8dc5bbac5e45ea084c9649ef8d50a4184ec9418c0d59908148b12b6093218cdf33f40b021d7833e54488b8", "ScKit-1ed82aa4f02c88c3"));
    target.ll_vpn = Utils.castView(view, R.id.ll_vpn, StringDecoder.StringDecryptor("ScKit-39800320fa2ce278834737f6779e6970", "ScKit-48bcfb3a81182ab0"), LinearLayout.class);
    viewLlVpn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button and the per-setting icons below are required ImageViews bound without
    // listeners. Any tap on them reaches onViewClicked only if a clickable parent catches it.
    target.iv_back_button = Utils.findRequiredViewAsType(source, R.id.iv_back_button, StringDecoder.StringDecryptor("ScKit-151581f490b29b361cb034114b8f566a689a27f571885e8fe7b21c97008d18d5", "ScKit-48bcfb3a81182ab0"), ImageView.class);
    target.iv_general_settings = Utils.findRequiredViewAsType(source, R.id.iv_general_settings, StringDecoder.StringDecryptor("ScKit-4086c2cadec29186d7279c3691950740ed5af406d00ed4d35b727bd254fb5554", "ScKit-48bcfb3a81182ab0"), ImageView.class);
    target.iv_epg_shift = Utils.findRequiredViewAsType(source, R.id.iv_epg_shift, StringDecoder.StringDecryptor("ScKit-f257af09c3b5fb84ff664dfbd06f6e0cca76a37ec71d1eb6c3eca2132b60071b", "ScKit-4fb887d556b4edf4"), ImageView.class);
    target.iv_stream_format = Utils.findRequiredViewAsType(source, R.id.iv_stream_format, StringDecoder.StringDecryptor("ScKit-eb0a23d816071fb528b1fa46d91165511682df548fdcdfa59c734565c6422ddb", "ScKit-4fb887d556b4edf4"), ImageView.class);
    target.iv_automation = Utils.findRequiredViewAsType(source, R.id.iv_automation, StringDecoder.StringDecryptor("ScKit-245b9706142ef272dce33c9dcbe6a50049f5f3c54fea9745d9e987bd0b9835a9", "ScKit-4fb887d556b4edf4"), ImageView.class);
    target.iv_time_format = Utils.findRequiredViewAsType(source, R.id.iv_time_format, StringDecoder.StringDecryptor("ScKit-6df395e4724c7e5c5af6d83ad6c38e306e3e72289d5236d7dffe4f590179f4d5", "ScKit-1a46c99b876906c5"), ImageView.class);
    target.iv_parental = Utils.findRequiredViewAsType(source, R.id.iv_parental, StringDecoder.StringDecryptor("ScKit-a257d4c8b322cd2cbcafb655888d89471beea43c6f8dc1763528a31a3eaeff73", "ScKit-1a46c99b876906c5"), ImageView.class);
    target.iv_player_selection = Utils.findRequiredViewAsType(source, R.id.iv_player_selection, StringDecoder.StringDecryptor("ScKit-b9d3b86308794a49589aa7a9681ee41ac147c5d5f60ef6b6fbbb30f20ab0c5bf", "ScKit-1a46c99b876906c5"), ImageView.class);
    target.iv_player_settings = Utils.findRequiredViewAsType(source, R.id.iv_player_settings, StringDecoder.StringDecryptor("ScKit-8efd16b1f0bea6b1aa1d87da60d94038ac445238fd38af1d46439202fd5fc587", "ScKit-9dad0205de395769"), ImageView.class);
    target.iv_external_player = Utils.findRequiredViewAsType(source, R.id.iv_external_player, StringDecoder.StringDecryptor("ScKit-2fde9f3d6a5bc47cbef9a2784a8d5f61d2ffd6b207af9513bb30456b967945b8", "ScKit-9dad0205de395769"), ImageView.class);
    target.iv_multi_inner = Utils.findRequiredViewAsType(source, R.id.iv_multi_inner, StringDecoder.StringDecryptor("ScKit-8b697764cc02a7e164b2c139bf24f7f5a97b04a368ed41726df11f9f483cca38", "ScKit-d954688e9bba062e"), ImageView.class);
    target.iv_speed_test = Utils.findRequiredViewAsType(source, R.id.iv_speed_test, StringDecoder.StringDecryptor("ScKit-fbea7ac295ff137413c68101cbcef8a62a825bcbe6ebab12a72e2814fe3ebe94", "ScKit-d954688e9bba062e"), ImageView.class);
    target.iv_vpn = Utils.findRequiredViewAsType(source, R.id.iv_vpn, StringDecoder.StringDecryptor("ScKit-5e0143cac7ae6de61c2609b0694ce5d6", "ScKit-d954688e9bba062e"), ImageView.class);
    target.iv_Rateus = Utils.findRequiredViewAsType(source, R.id.iv_Rateus, StringDecoder.StringDecryptor("ScKit-3acb9263b8e166fa581bf40c1fd3138d40304e4953a3311d18fed86b76860f79", "ScKit-0cf58dd8bad46ac1"), ImageView.class);
    // rl_player is never cast, so it may be any View subclass. It is not stored on the activity,
    // which can see it only as the clickedView argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_player, StringDecoder.StringDecryptor("ScKit-c4006b5cb999526b9382818c2241771e6b6be99f6369eb3e35ee34616fbcf5c3", "ScKit-0cf58dd8bad46ac1"));
    viewRlPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener this constructor
   * installed. A second call throws IllegalStateException, because the first call leaves target as
   * null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the assignments below can
    // still reach the activity after this binding has marked itself unbound.
    SettingsActivity target = this.target;
    // Null here means unbind already ran, so repeated calls fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-ff1579eed0fee9cd7e561844e7d0096dc4f9ff857ed04b333bdec9c4f2eb64a2", "ScKit-eeb67685f2416f31"));
    // The field is cleared before any other work, so a failure partway through still leaves this
    // binding marked as unbound.
    this.target = null;

    // All 53 fields the constructor assigned on the activity are set to null. After this, any
    // activity code that still reads a bound view must expect null.
    target.toolbar = null;
    target.rlPlayerCard = null;
    target.llPlayer = null;
    target.cvplayersettingscard = null;
    target.rlParental = null;
    target.rlParentalCard = null;
    target.rlEPGShift = null;
    target.rlEPGShiftCard = null;
    target.rlStreamFormat = null;
    target.rlStreamCard = null;
    target.rlTimeFormat = null;
    target.rlTimeCard = null;
    target.rlAutomation = null;
    target.rlAutomationCard = null;
    target.rlGeneralSettings = null;
    target.multiscreen = null;
    target.multi_inner = null;
    target.rlGeneralSettingsCard = null;
    target.date = null;
    target.time = null;
    target.logo = null;
    target.rlPlayerSettings = null;
    target.cardAppUpdate = null;
    target.llAppUpdate = null;
    target.cardRateus = null;
    target.speedtest = null;
    target.ll_Rateus = null;
    target.speed_test = null;
    target.cvExteranlPlayers = null;
    target.llExternalPlayer = null;
    target.card_screenType = null;
    target.ll_screenType = null;
    target.iv_screenType = null;
    target.card_accountinfo = null;
    target.ll_accountinfo = null;
    target.ll_last = null;
    target.iv_accountinfo = null;
    target.cv_vpn = null;
    target.ll_vpn = null;
    target.iv_back_button = null;
    target.iv_general_settings = null;
    target.iv_epg_shift = null;
    target.iv_stream_format = null;
    target.iv_automation = null;
    target.iv_time_format = null;
    target.iv_parental = null;
    target.iv_player_selection = null;
    target.iv_player_settings = null;
    target.iv_external_player = null;
    target.iv_multi_inner = null;
    target.iv_speed_test = null;
    target.iv_vpn = null;
    target.iv_Rateus = null;

    // Listeners are removed through this binding's own references because the target's fields are
    // already null. These references are never null here, since a failed constructor never returns
    // a binding that could reach this method.
    viewCvPlayerCard.setOnClickListener(null);
    viewCvPlayerCard = null;
    viewCvPlayerSettings.setOnClickListener(null);
    viewCvPlayerSettings = null;
    viewRlParental.setOnClickListener(null);
    viewRlParental = null;
    viewRlParentalCard.setOnClickListener(null);
    viewRlParentalCard = null;
    viewRlEpgShift.setOnClickListener(null);
    viewRlEpgShift = null;
    viewRlEpgShiftCard.setOnClickListener(null);
    viewRlEpgShiftCard = null;
    viewRlStreamFormat.setOnClickListener(null);
    viewRlStreamFormat = null;
    viewRlStreamFormatCard.setOnClickListener(null);
    viewRlStreamFormatCard = null;
    viewRlTimeFormat.setOnClickListener(null);
    viewRlTimeFormat = null;
    viewRlTimeFormatCard.setOnClickListener(null);
    viewRlTimeFormatCard = null;
    viewRlAutomation.setOnClickListener(null);
    viewRlAutomation = null;
    viewRlAutomationCard.setOnClickListener(null);
    viewRlAutomationCard = null;
    viewRlGeneralSettings.setOnClickListener(null);
    viewRlGeneralSettings = null;
    viewMultiscreen.setOnClickListener(null);
    viewMultiscreen = null;
    viewMultiInner.setOnClickListener(null);
    viewMultiInner = null;
    viewRlGeneralSettingsCard.setOnClickListener(null);
    viewRlGeneralSettingsCard = null;
    viewRlPlayerSettings.setOnClickListener(null);
    viewRlPlayerSettings = null;
    viewCardAppUpdate.setOnClickListener(null);
    viewCardAppUpdate = null;
    viewLlAppUpdate.setOnClickListener(null);
    viewLlAppUpdate = null;
    viewCardRateus.setOnClickListener(null);
    viewCardRateus = null;
    viewSpeedtestCard.setOnClickListener(null);
    viewSpeedtestCard = null;
    viewLlRateus.setOnClickListener(null);
    viewLlRateus = null;
    viewSpeedTestLayout.setOnClickListener(null);
    viewSpeedTestLayout = null;
    viewCvExternalPlayers.setOnClickListener(null);
    viewCvExternalPlayers = null;
    viewLlExternalPlayer.setOnClickListener(null);
    viewLlExternalPlayer = null;
    viewCardScreenType.setOnClickListener(null);
    viewCardScreenType = null;
    viewLlScreenType.setOnClickListener(null);
    viewLlScreenType = null;
    viewCardAccountInfo.setOnClickListener(null);
    viewCardAccountInfo = null;
    viewLlAccountInfo.setOnClickListener(null);
    viewLlAccountInfo = null;
    viewCvVpn.setOnClickListener(null);
    viewCvVpn = null;
    viewLlVpn.setOnClickListener(null);
    viewLlVpn = null;
    // rl_player is detached last, using the only reference to it kept anywhere in this class.
    viewRlPlayer.setOnClickListener(null);
    viewRlPlayer = null;
  }
}

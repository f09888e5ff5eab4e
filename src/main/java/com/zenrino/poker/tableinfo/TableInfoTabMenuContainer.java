/*
 * Manages a row of tab buttons plus their content views, keyed by integer item tags. Subclasses
 * map tags to buttons through buttonForTag, while content views are looked up in pagerItemList.
 * setup gives each item's button its title, an icon from tableInfoTabIcons and this as click
 * listener, whose presses are forwarded to the Listener as tags. switchToItem moves the checked
 * state between two tags, and showTabItem toggles a tag's button and page visibility.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoTabMenuItemTag;
import com.zenrino.poker.tableinfo.view.TableInfoMenuButton;
import com.zenrino.poker.tableinfo.view.TableInfoTabMenuButton;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TableInfoTabMenuContainer extends LinearLayout implements ITableInfoTabMenuContainer, TableInfoMenuButton.OnClickListener, ViewPager.OnPageChangeListener {
   private ITableInfoTabMenuContainer.Listener listener;

   /**
    * Holds only the flag from the most recent showTabItem call, whichever tag that call was for.
    */
   boolean isShow = true;

   private ArrayList<PagerViewItem> pagerItemList = new ArrayList<PagerViewItem>();
   private Map<Integer, Integer> tableInfoTabIcons = new HashMap<Integer, Integer>();

   public TableInfoTabMenuContainer(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
   }

   @Override
   public void setListener(final Listener listener) {
      this.listener = listener;
   }

   @Override
   public void switchToItem(int fromTag, int toTag) {
      // Tags without a button are skipped, so switching from or to an unknown tag still updates
      // the other one.
      TableInfoTabMenuButton oldButton = buttonForTag(fromTag);
      if (oldButton != null) {
         oldButton.setChecked(false);
      }
      TableInfoTabMenuButton newButton = buttonForTag(toTag);
      if (newButton != null) {
         newButton.setChecked(true);
      }
      scrollToItem(toTag);
   }

   @Override
   public void setup(final List<TableInfoMenuItem> items) {
      // Items whose tag has no button are skipped; the icon is the entry stored for that tag in
      // tableInfoTabIcons.
      for (TableInfoMenuItem item : items) {
         TableInfoMenuButton button = buttonForTag(item.getTag());
         if (button != null) {
            button.setup(item.getTag(), item.getButtonTitle(), tableInfoTabIcons.get(item.getTag()), this);
         }
      }
   }

   @Override
   public void onButtonPressed(final TableInfoMenuButton button) {
      if (listener == null) {
         return;
      }
      listener.itemButtonPressed(button.getItemTag());
   }

   @Override
   public void showTabItem(int itemTag, boolean show) {
      isShow = show;
      TableInfoTabMenuButton btn = buttonForTag(itemTag);
      PagerViewItem page = contentItemFromTag(itemTag);
      if (btn != null) {
         btn.setVisibility(show
                              ? View.VISIBLE
                              : View.GONE);
      }
      // Applied after the general visibility step, so the SUMMARY button stays hidden even when
      // show is true, while its page still follows the flag.
      if (btn != null && itemTag == TableInfoTabMenuItemTag.SUMMARY.getId()) {
         btn.setVisibility(View.GONE);
      }
      if (page != null) {
         page.itemContent.setVisibility(show
                                           ? View.VISIBLE
                                           : View.GONE);
      }

   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   /**
    * Returns the button for a tag, or null, which every caller here treats as no button.
    */
   protected abstract TableInfoTabMenuButton buttonForTag(int tag);

   /**
    * Linear search returning the first page with the tag, or null when pagerItemList holds none.
    */
   protected PagerViewItem contentItemFromTag(int tag) {
      for (PagerViewItem item : pagerItemList) {
         if (item.itemTag == tag) {
            return item;
         }
      }
      return null;
   }

   private void scrollToItem(int tag) {
   }

   /**
    * Pairs a tag with the view shown for it, so buttons and pages can be matched by the same id.
    */
   private static class PagerViewItem {

      public int itemTag;
      public View itemContent;

      public PagerViewItem(int itemTag, View itemContent) {
         this.itemTag = itemTag;
         this.itemContent = itemContent;
      }
   }

   /**
    * Returns the stored views as page keys without adding them to the container and never removes
    * them; POSITION_NONE tells a ViewPager that every item changed whenever notifyDataSetChanged
    * is called.
    */
   private static class ContentPagerAdapter extends PagerAdapter {

      List<PagerViewItem> pages;

      public ContentPagerAdapter(List<PagerViewItem> pages) {
         this.pages = pages;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
         return pages.get(position).itemContent;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {

      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
         // Works because instantiateItem returns the view itself as the key object.
         return view.equals(object);
      }

      @Override
      public int getCount() {
         return pages.size();
      }

      public PagerViewItem getItem(int position) {
         return pages.get(position);
      }

      @Override
      public int getItemPosition(Object object) {
         return POSITION_NONE;
      }
   }
}

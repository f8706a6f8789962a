/*
 * Builds a menu tree in place by attaching each item under the item whose id equals its parent id,
 * with a parent id of 0 marking a top-level entry.
 */
package com.sysabex.toska.util;

import com.sysabex.toska.model.menu.MMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MMenuUtil {
	public static void setMMEnuItem( List<MMenuItem> menuList, MMenuItem menuItem, boolean flag ){
		if( !flag)
			return;
		
		if( menuItem.getParentId().intValue()==0){
			menuList.add(menuItem);
			return;
		}	
		int i=0;
		// Searches depth-first, descending only into items whose leaf value is 1; a parent not yet
		// in the tree leaves the item unattached.
		for( MMenuItem mMenuItem: menuList ){
			if( !flag)
				return;
			if( mMenuItem.getItemId().intValue()==menuItem.getParentId().intValue())  {
				if(mMenuItem.getChildMenuItems()==null ){
					List<MMenuItem> mMenuList = new ArrayList<MMenuItem>();
					mMenuList.add(menuItem);
					mMenuItem.setChildMenuItems(mMenuList);
				}else{
					mMenuItem.getChildMenuItems().add(menuItem);
				}
				flag = false;
				return;
			}else if(mMenuItem.getLeaf().intValue()==1){
				if(menuList.get(i).getChildMenuItems()!=null)
				setMMEnuItem(menuList.get(i).getChildMenuItems(), menuItem, true);
			}
			i++;
		}
	}
}

/*
 * On click, looks up the image view's id in ViewIndexHolder.viewIndexes and passes the value found
 * to the host's onOptionSelected.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

public class ImageSelectClickListener2 implements View.OnClickListener {
  public final ItemSelectListener host;
  public final ImageView imageView;

  public ImageSelectClickListener2(ItemSelectListener host, ImageView imageView)
  {
    this.host = host;
    this.imageView = imageView;
  }



  
  public void onClick(View paramView)
  {
    // The view id is used directly as an array index. viewIndexes must be filled and longer than
    // the id, or this throws.
    this.host.onOptionSelected(ViewIndexHolder.viewIndexes[this.imageView.getId()]);
  }
  
}

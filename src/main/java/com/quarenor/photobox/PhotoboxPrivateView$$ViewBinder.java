package com.quarenor.photobox;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quarenor.R;

public class PhotoboxPrivateView$$ViewBinder<T extends PhotoboxPrivateView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoboxPrivateView> implements Unbinder {
    protected T target;

    private View viewPhotoPagePrivateRequest;
    private View viewPhotoPagePrivateChat;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.background = finder.findRequiredViewAsType(source, R.id.photo_page_private_background, "field 'background'", ImageView.class);
      target.text = finder.findRequiredViewAsType(source, R.id.photo_page_private_text, "field 'text'", TextView.class);
      view = finder.findRequiredView(source, R.id.photo_page_private_request, "field 'request' and method 'onClickRequest'");
      target.request = (Button) finder.castView(view, R.id.photo_page_private_request, "field 'request'");
      viewPhotoPagePrivateRequest = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickRequest();
        }
      });
      view = finder.findRequiredView(source, R.id.photo_page_private_chat, "field 'chat' and method 'onClickChat'");
      target.chat = (Button) finder.castView(view, R.id.photo_page_private_chat, "field 'chat'");
      viewPhotoPagePrivateChat = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickChat();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.background = null;
      target.text = null;
      target.request = null;
      target.chat = null;

      viewPhotoPagePrivateRequest.setOnClickListener(null);
      viewPhotoPagePrivateRequest = null;
      viewPhotoPagePrivateChat.setOnClickListener(null);
      viewPhotoPagePrivateChat = null;

      this.target = null;
    }
  }
}

package com.quarenor.registerinvite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fluent builder around one Intent. Every setter changes that same instance, so settings pile up
 * across calls and launches.
 */
public final class RegisterInviteActivityIntent
{
   
   private Intent intent = new Intent();
   
   public RegisterInviteActivityIntent action(String action) {
     this.intent.setAction(action);
     return this;
   }
   
   public RegisterInviteActivityIntent data(Uri data) {
     this.intent.setData(data);
     return this;
   }
   
   public RegisterInviteActivityIntent type(String type) {
     this.intent.setType(type);
     return this;
   }
   
   public RegisterInviteActivityIntent flag(int flag) {
     return flags(flag);
   }
   
   /**
    * addFlags ORs each value in, so flags only accumulate and cannot be cleared here. An empty
    * array adds nothing.
    */
   public RegisterInviteActivityIntent flags(int... flags) {
     for (int flag : flags) {
       this.intent.addFlags(flag);
     }
     return this;
   }


   public RegisterInviteActivityIntent putExtra(String name, boolean value) {
     this.intent.putExtra(name, value);
     return this;
   }
   
   public RegisterInviteActivityIntent putExtra(String name, byte value) {
     this.intent.putExtra(name, value);
     return this;
   }
   
   public RegisterInviteActivityIntent putExtra(String name, char value) {
     this.intent.putExtra(name, value);
     return this;
   }
   
   public RegisterInviteActivityIntent putExtra(String name, double value) {
     this.intent.putExtra(name, value);
     return this;
   }
   
   public RegisterInviteActivityIntent putExtra(String name, float value) {
     this.intent.putExtra(name, value);
     return this;
   }
   
   public RegisterInviteActivityIntent putExtra(String name, int value) {
     this.intent.putExtra(name, value);
     return this;
   }
   
   public RegisterInviteActivityIntent putExtra(String name, long value) {
     this.intent.putExtra(name, value);
     return this;
   }
   
   public RegisterInviteActivityIntent putExtra(String name, short value) {
     this.intent.putExtra(name, value);
     return this;
   }
   

   /**
    * Null until an extra has been put, as with any Intent.
    */
   public Bundle getExtras() {
     return intent.getExtras();
   }

  /**
   *  Create a new {@link android.content.Intent} instance to launch a {@link com.quarenor.registerinvite.RegisterInviteActivity}.
   *  
   *  @param context a context to use for creating the intent
   *  
   *  @return an Intent instance
   */
   public Intent build(Context context) {
     // Hands out the builder's own intent, not a copy, so later builder calls also change the
     // returned Intent.
     this.intent.setClass(context, RegisterInviteActivity.class);
     return this.intent;
   }

  /**
   *  Launch the {@link com.quarenor.registerinvite.RegisterInviteActivity} activity.
   *  
   *  @param context a context to use for launching the activity
   */
   public void launch(Context context) {
     this.intent.setClass(context, RegisterInviteActivity.class);
     context.startActivity(this.intent);
   }

  /**
   *  Launch the {@link com.quarenor.registerinvite.RegisterInviteActivity} activity for a result with a certain code. The results will
   *  be delivered to the calling {@link android.app.Activity} in {@link android.app.Activity#onActivityResult(int, int, android.content.Intent)}.
   *  
   *  @param context a context to use for launching the activity
   *  @param requestCode the code to use to identify the request
   */
   public void launchForResult(Activity context, int requestCode) {
     this.intent.setClass(context, RegisterInviteActivity.class);
     // The request code goes in twice: under the "requestcode" key for the started activity, and
     // to startActivityForResult for result routing. Any extra already put under "requestcode" is
     // replaced.
     this.intent.putExtra("requestcode", requestCode);
     context.startActivityForResult(this.intent, requestCode);
   }

  /**
   *  Launch the {@link com.quarenor.registerinvite.RegisterInviteActivity} activity for a result with a certain code. The results will
   *  be delivered to the calling {@link android.support.v4.app.Fragment} in {@link android.support.v4.app.Fragment#onActivityResult(int, int, android.content.Intent)}.
   *  
   *  @param context a context to use for launching the activity
   *  @param requestCode the code to use to identify the request
   */
   public void launchForResult(Fragment context, int requestCode) {
     // The class is resolved against the host activity, so the fragment must be attached when this
     // is called.
     this.intent.setClass(context.getActivity(), RegisterInviteActivity.class);
     this.intent.putExtra("requestcode", requestCode);
     context.startActivityForResult(this.intent, requestCode);
   }
   
  /**
   *  Inject the fields for a target instance of {@link com.quarenor.registerinvite.RegisterInviteActivity}.
   *  This will set the target's fields using the {@link android.content.Intent} extras.
   *  
   *  @param target the target instance for which to inject the extras
   */
   public static void inject(RegisterInviteActivity target) {
     RegisterInviteActivityIntent.inject(target.getIntent(), target, false);
   }
   
  /**
   *  Inject the fields for a target instance of {@link com.quarenor.registerinvite.RegisterInviteActivity}.
   *  This will set the target's fields using the given intent extras.
   *  
   *  @param extras the extras to use as source of the field values
   *  @param target the target instance for which to inject the extras
   */
   public static void inject(Intent extras, RegisterInviteActivity target) {
     RegisterInviteActivityIntent.inject(extras, target, false);
   }
   
  /**
   *  Inject the fields for a target instance of {@link com.quarenor.registerinvite.RegisterInviteActivity}.
   *  This will set the target's fields using a {@link android.os.Bundle} retrieved from
   *  {@link android.content.Intent#getExtras()}.
   *  
   *  @param extras the extras to use as source of the field values
   *  @param target the target instance for which to inject the extras
   */
   public static void inject(Intent extras, RegisterInviteActivity target, boolean writeDefaultValues) {
     extras.getExtras();
   }

}

/*
 * Pages through a person's photos in one array: profile photos, then public, then private. A
 * placeholder page for private photos is appended when the person has private photos but no access
 * has been granted. When the person has no avatar, an extra "ask to upload" page comes first and
 * every photo position shifts by one; `getCount`, `getItem` and `instantiateItem` each apply that
 * shift. Each page view is added to the container and returned as its own key, so
 * `isViewFromObject` compares identity and `destroyItem` removes that same view.
 */
package com.quarenor.theirprofile.about;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarenor.photo.PhotoCalc;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.user.Gender;
import com.quarenor.util.ArrayUtil;
import com.quarenor.util.Painter;
import com.quarenor.util.UIUtil;
import com.quarenor.util.pager.SmartPagerAdapter;
import com.quarenor.util.square.SquareImageView;

public class PhotoPagerAdapter extends SmartPagerAdapter {
    private final boolean hasAskedToUpload;
    private final PhotoPagerListener listener;
    private final PersonModel person;

    private PhotoModel list[];

    /**
     * Page count before the optional ask-to-upload page. It comes from the allowed photo count
     * rather than the array length, plus one for the placeholder.
     */
    private int totalSize;

    public PhotoPagerAdapter(PhotoPagerListener listener, final PersonModel person, Context context) {
        super(context);
        this.listener = listener;
        this.person = person;
        hasAskedToUpload = person.getPhotos().isHasAskedUploadProfilePhoto();
        totalSize = PhotoCalc.getTotalAllowedPhotoCount(person.getPhotos());
        this.list = ArrayUtil.addAll(
                ArrayUtil.addAll(
                        person.getPhotos().getPhotosProfile(),
                        person.getPhotos().getPhotosPublic()
                ),
                person.getPhotos().getPhotosPrivate()
        );

        // offer private picture as option, if private picture needed and we have no access
        if (!person.getPhotos().isHasPrivateAccess() && person.getPhotos().getPhotoCountPrivate() > 0) {
            // Placeholder entry typed PRIVATE with no photo id set. `instantiateItem` recognizes
            // it by that type together with photo id 0.
            PhotoModel privatePic = new PhotoModel();
            privatePic.setType("PRIVATE");
            this.list = ArrayUtil.addAll(this.list, new PhotoModel[]{privatePic});
            // Keeps the count in step with the appended placeholder entry.
            totalSize++;
        }

    }

    /**
     * For example, with totalSize 3 and no avatar the pager shows 4 pages, the first being the
     * ask-to-upload page.
     */
    @Override public int getCount() {
        // if the user has no avatar, the size is one bigger (for the ask to upload card)
        return (person.getAvatar() == null) ? totalSize + 1 : totalSize;
    }

    /**
     * Uses the raw position with the avatar shift. For example, with no avatar position 0 returns
     * null and position 2 returns list[1]; with an avatar position 2 returns list[2].
     */
    public PhotoModel getItem(int position) {
        return (person.getAvatar() == null && position == 0) ? null
                : list[(person.getAvatar() == null) ? position - 1 : position];
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        final View view;
        // The position is first mapped by `getProcessedPosition` from SmartPagerAdapter, and only
        // then compared against the ask-page slot.
        if (person.getAvatar() == null && getProcessedPosition(position) == 0) {
            PhotoPagerAskUploadPage page = new PhotoPagerAskUploadPage(container.getContext());
            view = page;
            page.bind(listener, hasAskedToUpload, person.getFirstName(), Gender.isMale(person.getGender()));
            UIUtil.resetLayoutDirection(view);
            container.addView(view);

        } else {
            // Index into list: with no avatar, processed position 3 maps to list[2]; with an
            // avatar it maps to list[3].
            final int position_mod = (person.getAvatar() == null) ? getProcessedPosition(position) - 1 : getProcessedPosition(position);
            // special logic for private page if there's no private access
            if (list[position_mod].getType().equals("PRIVATE") && list[position_mod].getPhotoId() == 0) {
                PhotoPagerPrivatePicturePage page = new PhotoPagerPrivatePicturePage(container.getContext());
                view = page;
                page.bind(listener, person);
                UIUtil.resetLayoutDirection(view);
                container.addView(view);

                // the rest is paging normal pictures
            } else {
                final PhotoModel photo = list[position_mod];
                final SquareImageView imageView = new SquareImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The transition name is the photo id as text, and the same image view is passed
                // to `openPhotobox`, so an opened photo can be matched to this view.
                ViewCompat.setTransitionName(imageView, String.valueOf(photo.getPhotoId()));
                Painter.paint(getContext(), photo.getFullUrl()).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        listener.openPhotobox(photo.getPhotoId(), imageView);
                    }
                });

                UIUtil.resetLayoutDirection(imageView);
                container.addView(imageView);
                view = imageView;
            }
        }

        return view;
    }

    /**
     * The object received here is the view that `instantiateItem` returned, so it can be removed
     * directly.
     */
    @Override public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}

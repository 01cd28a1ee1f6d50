/*
 * Supplies the photobox pager with one view per entry in the pages list. set rebuilds that list
 * from a person's profile, public and private photos plus an optional private-access placeholder,
 * and setVideos replaces only the video entries, appending them last. instantiateItem picks a view
 * class by the entry's type code, binds it to the shared listeners and adds it to the container;
 * destroyItem removes and unbinds it. Pager positions pass through getProcessedPosition before
 * they index pages.
 */
package com.quarenor.photobox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoCollectionModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.util.UIUtil;
import com.quarenor.util.pager.SmartPagerAdapter;
import com.quarenor.videobio.VideoBioQuestion;
import com.quarenor.videobio.VideoBioQuestions;

import java.util.ArrayList;
import java.util.Iterator;

public class PhotoboxAdapter extends SmartPagerAdapter {

    public static final int TYPE_PHOTO               = 1;
    public static final int TYPE_ASK_PRIVATE_ACCESS  = 2;
    public static final int TYPE_VIDEO               = 4;

    private PhotoboxViewPagerListeners listeners;
    private PersonModel person;

    private ArrayList<PhotoViewPagerObject> pages = new ArrayList<PhotoViewPagerObject>();
    private boolean isOwner;

    public PhotoboxAdapter(Context context, boolean isOwner, PhotoboxViewPagerListeners listeners) {
        super(context);
        this.isOwner = isOwner;
        this.listeners = listeners;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Counts photo and video pages, excluding the placeholder: 3 photos, the placeholder and 2
     * videos give 5, while getCount gives 6.
     */
    public int getMediaCount() {
        int cnt = 0;

        for (PhotoViewPagerObject page : pages) {
            if(page instanceof PhotoViewPagerPhoto || page instanceof PhotoViewPagerVideo) {
                cnt++;
            }
        }

        return cnt;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int unprocessedPosition) {
        int position = getProcessedPosition(unprocessedPosition);
        PhotoViewPagerObject obj = pages.get(position);

        RelativeLayout view;
        // Types other than the two listed, including TYPE_PHOTO, fall to the default branch, which
        // casts the payload to PhotoModel.
        switch (obj.getType()) {
            case TYPE_ASK_PRIVATE_ACCESS:
                PhotoboxPrivateView privateView = new PhotoboxPrivateView(mContext);
                view = privateView;
                // The placeholder has no payload, so its view gets the person stored by the last
                // set call.
                privateView.bind(listeners, person);
                UIUtil.resetLayoutDirection(view);
                collection.addView(view);
                break;
            case TYPE_VIDEO:
                PhotoboxVideoView videoView = new PhotoboxVideoView(mContext);
                videoView.bind(listeners, (VideoBioQuestion) obj.getPayload());
                UIUtil.resetLayoutDirection(videoView);
                collection.addView(videoView);
                view = videoView;
                break;
            default:
                PhotoboxPhotoView photoView = new PhotoboxPhotoView(mContext);
                photoView.bind(listeners, (PhotoModel) obj.getPayload());
                UIUtil.resetLayoutDirection(photoView);
                collection.addView(photoView);
                view = photoView;
                break;
        }

        return view;
    }

    public PhotoViewPagerObject getItem(int unprocessedPosition) {
        int position = getProcessedPosition(unprocessedPosition);
        return pages.get(position);
    }

    /**
     * Returns the position of the first page, photo or video, whose id equals photoId, or else
     * that of index 0; the placeholder's id is 0, so a photoId of 0 can match it.
     */
    public int findItemPosition(int photoId) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getId() == photoId) {
                return getProcessedPosition(i);
            }
        }

        return getProcessedPosition(0);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page view on notifyDataSetChanged, so the
        // views follow the rebuilt list.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
        ((PhotoboxViewPagerView)view).unbind();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Clears every page, videos included, so setVideos must follow set for videos to show. Pages
     * are ordered profile, public, then private photos; the placeholder goes last, and only for a
     * non-owner who lacks private access and whose private count is above 0.
     */
    public void set(PersonModel person) {
        pages.clear();
        this.person = person;

        PhotoCollectionModel photoCollection = person.getPhotos();
        ArrayList<PhotoViewPagerObject> list = new ArrayList<>();

        for (PhotoModel photo : photoCollection.getPhotosProfile()) {
            list.add(new PhotoViewPagerPhoto(photo));
        }

        for (PhotoModel photo : photoCollection.getPhotosPublic()) {
            list.add(new PhotoViewPagerPhoto(photo));
        }

        for (PhotoModel photo : photoCollection.getPhotosPrivate()) {
            list.add(new PhotoViewPagerPhoto(photo));
        }
        
        if (! isOwner
                && ! photoCollection.isHasPrivateAccess()
                && photoCollection.getPhotoCountPrivate() > 0) {
            list.add(new PhotoViewPagerPrivate());
        }

        pages.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Drops all video pages, then appends one per question; null only removes. Notifies only on
     * change: [photo, placeholder] plus 2 questions becomes [photo, placeholder, video, video],
     * while null with no videos present sends nothing.
     */
    public void setVideos(VideoBioQuestions videoBioQuestions) {
        boolean updated = false;

        Iterator<PhotoViewPagerObject> it = pages.iterator();
        while(it.hasNext()) {
            if(it.next() instanceof PhotoViewPagerVideo) {
                it.remove();
                updated = true;
            }
        }

        if(videoBioQuestions != null) {
            ArrayList<PhotoViewPagerObject> list = new ArrayList<>();
            for (VideoBioQuestion videoBioQuestion : videoBioQuestions.getQuestions()) {
                list.add(new PhotoViewPagerVideo(videoBioQuestion));
                updated = true;
            }
            pages.addAll(list);
        }

        if(updated) {
            notifyDataSetChanged();
        }
    }
}

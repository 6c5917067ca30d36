/*
 * Network side of the official detail screen. Each public method takes a prepared request body
 * (or, for uploads, raw ids and a file path), calls one endpoint of the primary API and subscribes
 * a dedicated observer class. All calls share one chain: work on the IO scheduler, results on the
 * main thread, and disposal bound to the view's lifecycle. Methods that act on one list row pass
 * the position, with the view, to their observer. No call waits for another, so they may run in
 * any order.
 */
package com.pribero.boqueen.ui.main.tab.learn.official.detail;

import android.webkit.MimeTypeMap;

import com.pribero.boqueen.ui.base.improve.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the official detail screen. Each call sends one request and hands the result to an
 * observer that is tied to the view's lifecycle.
 */
public class OfficialDetailPresenterImpl extends BasePresenter<OfficialDetailContract.OfficialDetailView>
		implements OfficialDetailContract.OfficialDetailPresenter
{
	OfficialDetailPresenterImpl(OfficialDetailContract.OfficialDetailView view)
	{
		super(view);
	}

	@Override
	public void loadAudioList(RequestBody body)
	{
		// Subscribes on Schedulers.io() and observes on the main thread, so observers can touch
		// views. The as(view.bindLifecycle()) call ties the subscription to the view.
		createPrimaryApi().activityJoinList(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new AudioListObserver(this, view));
	}

	/**
	 * Maps a URL or path to a MIME type through its extension, for example "a.mp3" gives "mp3" and
	 * then "audio/mpeg". For an extension the platform does not know, the result is null.
	 */
	private String getMimeType(String url)
	{
		String type = MimeTypeMap.getFileExtensionFromUrl(url);

		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
	}

	/**
	 * path must not be null, because it is dereferenced before anything is sent. The three ids
	 * travel as plain form parts next to the file.
	 */
	@Override
	public void uploadAudio(String store_id, String user_id, String audio_status_id, String path)
	{
		path.substring(path.lastIndexOf(".") + 1);
		File file = new File(path);
		// Every part, including the three text ids, is sent with the multipart/form-data media
		// type.
		RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		// The file goes in the part named "agent_audio" and keeps its own file name.
		MultipartBody.Part body = MultipartBody.Part.createFormData("agent_audio", file.getName(), requestFile);
		RequestBody UserId = RequestBody.create(MediaType.parse("multipart/form-data"), user_id);
		RequestBody AgentId = RequestBody.create(MediaType.parse("multipart/form-data"), store_id);
		RequestBody status = RequestBody.create(MediaType.parse("multipart/form-data"), audio_status_id);
		// Argument order follows the uploadAudio signature: store id, then user id, status and the
		// file part.
		createPrimaryApi().joinActivity(AgentId, UserId, status, body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new UploadSuccessObserver(this, view));
	}

	@Override
	public void deleteAudio(RequestBody body, int position)
	{
		// position is not part of the request. It only travels to the observer together with the
		// response.
		createPrimaryApi().deleteByAgent(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new AudioDeleteObserver(this, view, position));

	}

	@Override
	public void recordPlay(RequestBody body, int position)
	{
		// The body comes already built by the caller; position goes only to the observer.
		createPrimaryApi().clickAudio(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new AudioPlayObserver(this, view, position));

	}

	@Override
	public void loadStoreInfo(RequestBody body)
	{
		// Store details belong to no row, so the observer gets only the presenter and the view.
		createPrimaryApi().getStoreDetails(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new StoreInfoObserver(this, view));
	}

	@Override
	public void praiseAudio(RequestBody body, int position)
	{
		createPrimaryApi().likeAgentAudio(body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(view.bindLifecycle())
				.subscribe(new AudioLikeObserver(this, view, position));
	}
}

/*
 * Builds the main screen after StartApp setup: it sets the content view through data binding,
 * creates the level adapter from getMusicList, wraps it in a RecyclerAdapterHelper, attaches that
 * to the recycler view and adds a banner. The final super.run() then loads the interstitial,
 * StartApp and rewarded ads.
 */
package camilo.favorito.player;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import camilo.favorito.player.databinding.ItemHolderBinding;
import camilo.favorito.player.model.MusicItem;
import camilo.favorito.player.support.RecyclerAdapterHelper;

import com.google.android.gms.ads.AdSize;

class MainInitRunnable extends BaseAdActivity.AdInitRunnable {
	final MainSetupRunnable owner;

	MainInitRunnable(MainSetupRunnable mainSetupRunnable) {
		// This qualified super call ties the inner AdInitRunnable to the MainActivity instance.
		mainSetupRunnable.activity.super();
		this.owner = mainSetupRunnable;
	}

	@Override
	public void run() {
		this.owner.activity.binding = DataBindingUtil.setContentView(this.owner.activity, R.layout.activity_main);
		this.owner.activity.initViews();

		MainActivity mainActivity = this.owner.activity;
		RecyclerAdapterHelper.ItemAdapterBase<MusicItem, ItemHolderBinding> levelAdapter = new LevelItemAdapter(this, R.layout.holder_item, mainActivity.getMusicList());
		// Registers play as a clickable id, the same id that LevelItemAdapter.onItemClick checks
		// for.
		levelAdapter.addClickableId(R.id.play);
		mainActivity.levelAdapter = levelAdapter;
		this.owner.activity.adapter = new RecyclerAdapterHelper();
		// levelAdapter must be assigned before it is added to the combined adapter.
		this.owner.activity.adapter.addAdapter(this.owner.activity.levelAdapter);
		this.owner.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.activity));
		this.owner.activity.binding.recyclerView.setHasFixedSize(true);
		this.owner.activity.binding.recyclerView.setAdapter(this.owner.activity.adapter);
		// adView is null here if the activity was already finishing.
		mainActivity.adView = mainActivity.createBannerAd(AdSize.g, mainActivity.binding.adContainer);
		super.run();
	}
}

package com.pelleren.megabangna.ui.directory

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentDirectoryBinding
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.intentShop
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import java.util.ArrayList

/**
 * The store categories, three to a row. A tap opens the category's shop list; the first entry
 * stands for all stores and carries no category id.
 */
class DirectoryFragment : CustomBaseFragmentBinding<FragmentDirectoryBinding>() {

    private val presenter: DirectoryMVP.Presenter = DirectoryPresenter()
    private val adapter = DirectoryAdapter()
    private var flowLayoutUtils: FlowLayoutUtils? = null

    /**
     * The contract asks for a context property, which a Fragment cannot declare beside its own
     * getContext(), so the screen answers the presenter through this object.
     */
    private val directoryView = object : DirectoryMVP.View {
        override val context: Context?
            get() = this@DirectoryFragment.context

        override fun showProgress() {
            binding.swipeRefresh.isRefreshing = true
        }

        override fun hideProgress() {
            binding.swipeRefresh.isRefreshing = false
        }

        override fun setData(data: ArrayList<MarketMenuModel>) {
            adapter.directories = data
        }

        override fun showContent() {
            flowLayoutUtils?.content()
        }

        override fun empty() {
            flowLayoutUtils?.empty()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_directory

    override fun extra() {
    }

    override fun initView() {
        trackScreen("directory")
        adapter.type = DirectoryAdapter.TYPE_DIRECTORY
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, adapter.spanCount)
        binding.recyclerView.adapter = adapter

        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.flowLayout, false)
            content()
        }
    }

    override fun setupView() {
        binding.swipeRefresh.setOnRefreshListener { presenter.getDirectories() }

        adapter.analyticsClickDirectoryCallback = { directory ->
            trackEvent("directory", "click directory", directory.name_en)
        }
        adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                val model = item as? MarketMenuModel ?: return
                // The header shows the name as the tile does, e.g. "directory_dining" as "DINING".
                val name = if (mActivity.isThai()) model.name_th else model.name_en
                mActivity.intentShop(catId = model.id, header = name.replace("directory_", "").uppercase())
            }
        })
    }

    /**
     * The presenter asks for the categories as soon as it has the view.
     */
    override fun onBind() {
        presenter.init(directoryView)
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }
}

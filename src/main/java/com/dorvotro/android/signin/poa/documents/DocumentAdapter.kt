/*
 * Shows proof-of-address document categories as RecyclerView rows, each with its label and an icon
 * chosen from the category value. addDocuments fills the backing list, and each row is inflated
 * through view binding and bound by index. A tap on a row looks up the row's current adapter
 * position and passes the matching item to the presenter.
 */
package com.dorvotro.android.signin.poa.documents

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvotro.android.databinding.ControllerPoaAcceptableDocumentsRowBinding
import com.dorvotro.api.internal.models.proofofaddress.ProofOfAddressCategories

class DocumentAdapter(private val listener: DocumentsContract.Presenter) :
    RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    private val documents: MutableList<ProofOfAddressCategories.Data> = mutableListOf()
    private val documentsDecorator: DocumentDecorator = DocumentDecorator()

    /**
     * Clears the list before adding, so earlier entries never linger and an empty list leaves no
     * rows.
     */
    fun addDocuments(toAdd: List<ProofOfAddressCategories.Data>) {
        documents.clear()
        documents.addAll(toAdd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val viewBinding = ControllerPoaAcceptableDocumentsRowBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(documents[position])
    }

    inner class DocumentViewHolder(private val viewBinding: ControllerPoaAcceptableDocumentsRowBinding) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {

        fun bind(document: ProofOfAddressCategories.Data) = viewBinding.run {
            tvDocumentKind.text = document.label
            // The holder itself is the listener, so rebinding a recycled row reuses one listener
            // instead of creating a new one each time.
            root.setOnClickListener(this@DocumentViewHolder)
            documentsDecorator.addImage(document.value, ivIcon)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // NO_POSITION (-1) appears while a row is being removed or the layout is pending, and
            // indexing documents with it would throw.
            if (position != RecyclerView.NO_POSITION) rowClicked(position)
        }
    }

    fun rowClicked(position: Int) = listener.onDocumentClicked(documents[position])
}

package app.screens

import com.veldevan.data.Category
import com.veldevan.data.CategoryKind
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 deletes the category; every other kind stores it, inserting or updating by id.
 */
class CategorySaveCoroutine(
    private val kind: Int,
    private val holder: SummaryViewModel,
    private val category: Category,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.repo.categories.delete(category)
            // A zero id marks a category that has not been stored yet.
            else -> holder.repo.categories.run {
                if (category.id == 0L) insert(category) else update(category)
            }
        }
    }
}

/** The money editor's "New category" field (TaskRunner 3): stores [name] as a category of the kind being edited. */
suspend fun TxnCategoryViewModel.save(name: String) =
    CategorySaveCoroutine(1, this, Category(name = name, kind = categoryKind.value as CategoryKind)).invoke(viewModelScope)

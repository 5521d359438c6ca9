/*
 * Runs the chat screen between the signed-in user, read from CDComponent, and a conversation
 * partner taken from intent extras or else the fixed ID 37535164. onCreate resolves both users,
 * builds the views, then creates ConversationViewModel and observes its LiveData. Those observers
 * push whole message lists into MessageAdapter and drive the close-service button and the
 * quick-help strip. User actions flow back the other way: typed text, emoji, quick-help and link
 * picks, and camera or gallery images all become viewModel calls. Scrolling to the top pages in
 * older history until a load brings nothing new, and the emoji board and soft keyboard are kept
 * from showing together.
 */
package com.tormelin.component.customservice.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tormelin.component.core.CDComponent
import com.tormelin.component.customservice.CDCustomService
import com.tormelin.component.customservice.R
import com.tormelin.component.customservice.model.CustomServiceUser
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.TransferPendingProcessingMessageEntity
import com.tormelin.component.customservice.util.ConversationListHelper
import com.tormelin.component.customservice.util.KeyboardStateHelper
import com.tormelin.component.customservice.util.KeyboardUtils
import com.tormelin.component.customservice.util.PathUtils
import com.tormelin.component.customservice.util.UriUtils
import com.tormelin.component.emoji.EmojiBoard
import com.tormelin.component.emoji.EmojiEditText
import com.tormelin.component.systembar.InitialMargin
import com.tormelin.component.systembar.InitialPadding
import com.tormelin.component.systembar.doOnApplyWindowInsets
import com.tormelin.component.systembar.removeOnApplyWindowInsetsListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus

import tooSimple.PermissionUtils

import java.io.File

class ConversationActivity:BaseActivity(), View.OnClickListener{

    companion object{
        /**
         * Compared against both the vertical scroll offset and the adapter item count, so zero
         * here means "at the very top" or "list is empty".
         */
        const val NO_VALUE = 0
    }

    /**
     * Captured in onCreate; onResume reports the time elapsed since then once per activity
     * instance, guarded by pageViewReported.
     */
    private var startTimeMillis = 0L
    private var pageViewReported = false

    /**
     * Must be filled before initViews runs, because the toolbar title and every account-specific
     * branch there read it.
     */
    private var currentUser: CustomServiceUser = CustomServiceUser()

    private var rootView: View? = null
    private var layoutManager:LinearLayoutManager? = null
    private var conversationList:RecyclerView? = null
    private var closeServiceView:TextView? = null
    private var quickHelpList:RecyclerView? = null
    private var helpButton:TextView? = null
    private var inputGroup:ViewGroup? = null
    private var selectPicButton:ImageView? = null
    private var inputView:EmojiEditText? = null
    private var switchBoardButton:ImageView? = null
    private var sendButton:TextView? = null
    private var emojiBoard:EmojiBoard? = null

    private val messageAdapter = MessageAdapter()
    private val quickHelpAdapter = QuickHelpAdapter()

    private var keyboardHelper: KeyboardStateHelper? = null

    private lateinit var viewModel: ConversationViewModel

    /**
     * The same instance is added in initViews and removed in onDestroy, so it must stay one object
     * for removal to match.
     */
    private val inputTextWatcher = InputTextWatcher(this)

    /**
     * Becomes true on the first messageLiveData delivery, so the server pull and the assistant
     * setup in observeViewModel run only once per activity instance.
     */
    private var hasSyncedMessages = false

    /**
     * Set once a load-more returns an empty or same-sized list; after that, reaching the top of
     * the list no longer asks for more.
     */
    private var historyExhausted = false
    private var lastPullTime = 0L

    /**
     * Lazy, so the bottom sheet is inflated only when the picture button is first tapped; its
     * three options all route into onClick.
     */
    private val pictureDialog = lazy { createPictureDialog() }

    private var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    /**
     * Holds the capture destination because the TakePicture contract reports only a success flag;
     * the launcher callback reads it and clears it after sending.
     */
    private var pendingPhotoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate so the reported load timing covers the whole setup,
        // including layout inflation.
        startTimeMillis = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        val instance = CDComponent.instance
        // With no signed-in user id there is no sender, so the screen closes and the return skips
        // all remaining setup.
        if (instance.userId.isNullOrBlank()){
            finish()
            return
        }
        val currentCDUser = CustomServiceUser(
            instance.userId,
            instance.userNickname,
            instance.userHeadUrl,
            instance.userHeadFrameUrl)
        // A missing extra becomes an empty string and is treated the same as a blank one,
        // selecting the default account below.
        val uid = intent?.getStringExtra("uid")?:""
        // 未指定会话对象时使用默认客服账号
        currentUser = if (uid.isBlank()){
            CustomServiceUser(
                "37535164",
                resources.getString(R.string.cdc_cs_annie),
                "",
                "")
        }else{
            val nickname = intent.getStringExtra("nickname")?:""
            val headUrl = intent.getStringExtra("headUrl")?:""
            val headFrameUrl = intent.getStringExtra("headFrameUrl")?:""
            CustomServiceUser(uid, nickname, headUrl, headFrameUrl)
        }
        // currentUser is already final here, which initViews relies on.
        setContentView(R.layout.cdc_cs_activity_conversation)
        initViews()
        keyboardHelper = KeyboardStateHelper(this){ visible ->
            hideEmojiBoard(visible)
        }
        // registerForActivityResult must be called before the activity is started, so it belongs
        // in onCreate.
        registerLaunchers()
        // The factory receives both users; ViewModelProvider hands back the same ViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this,
            ConversationViewModelFactory(currentCDUser, currentUser))[ConversationViewModel::class.java]
        observeViewModel()

        // Only the default account gets the help button and an input hint; every other partner
        // gets neither.
        if (currentUser.userId == "37535164"){
            helpButton?.visibility = View.VISIBLE
            inputView?.setHint(R.string.cdc_cs_chat_input_hint)
        } else {
            helpButton?.visibility = View.GONE
            inputView?.setHint("")
        }

        // The loaded page arrives through messageLiveData, whose first delivery also starts the
        // server pull in observeViewModel.
        viewModel.getLastOnePageMessage(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the removal so teardown continues even if it throws.
        runCatching {
            inputView?.removeTextChangedListener(inputTextWatcher)
        }
        // Detaches the insets listener attached in initViews.
        rootView?.removeOnApplyWindowInsetsListener()
    }

    private fun initViews(){
        initialStatusBarStyle(Color.parseColor("#ededed"), Color.parseColor("#f6f6f6"))

        rootView = findViewById(R.id.rootView)
        rootView?.doOnApplyWindowInsets(::applyWindowInsets)

        findViewById<TextView>(R.id.toolbarTitleView)?.text = currentUser.nickname
        findViewById<View>(R.id.backBtn)?.setOnClickListener(this)
        helpButton = findViewById(R.id.toolbarHelpBtn)
        helpButton?.setOnClickListener(this)

        messageAdapter.apply {
            headClickCallback = ::handleHeadClick
            linkClickCallback = ::handleLinkClick
            messageLongClickCallback = ::handleMessageLongClick
            messageResendCallback = ::handleMessageResend
            messageRetryMoreClickCallback = ::handleMessageMoreRetry
        }
        layoutManager = LinearLayoutManager(this).apply {
            // Stacking from the end keeps a short conversation pinned to the bottom, next to the
            // input bar.
            stackFromEnd = true
        }
        conversationList = findViewById<RecyclerView>(R.id.conversationListView).apply {
            layoutManager = this@ConversationActivity.layoutManager
            adapter = messageAdapter
            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // An offset of 0 means the list is scrolled to its top, so this fires on each
                    // scroll-state change while at the top until history is exhausted.
                    if (recyclerView.computeVerticalScrollOffset() == NO_VALUE && !historyExhausted){
                        // An empty adapter means nothing has loaded yet, so there is no oldest
                        // message to page back from.
                        if (messageAdapter.items.size == NO_VALUE){
                            return
                        }
                        lastPullTime = System.currentTimeMillis()
                        viewModel.loadMoreMessage()
                    }
                }
            })
        }

        closeServiceView = findViewById(R.id.closeServiceBtn)
        closeServiceView?.setOnClickListener(this)

        quickHelpList = findViewById(R.id.quickHelpListView)
        quickHelpList?.visibility = View.GONE
        if (currentUser.userId == "37535164"){
            // The question is the text between the first "(" and the first ")" found at or after
            // index 6; for example "Help(refund)" gives indices 4 and 11, sending "refund".
            quickHelpAdapter.itemClickCallback = { position:Int, data:String ->
                val question = data.substring(data.indexOf("(",0)+1, data.indexOf(")", 6))
                if (question.isNotBlank()){
                    viewModel.sendMessage(question)
                }
            }
            quickHelpList?.apply {
                addItemDecoration(QuickHelpItemDecoration(this@ConversationActivity))
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = quickHelpAdapter
            }
        }
        
        inputGroup = findViewById(R.id.inputGroupView)
        selectPicButton = findViewById(R.id.selectPicBtn)
        inputView = findViewById(R.id.inputView)
        switchBoardButton = findViewById(R.id.switchBoardBtn)
        sendButton = findViewById(R.id.sendBtn)
        emojiBoard = findViewById(R.id.emojiBoard)

        // 该账号的会话不显示输入栏
        if (currentUser.userId == "112056314"){
            inputGroup?.visibility = View.GONE
            // For this account, paging is also handed to ConversationListHelper with the same
            // loadMoreMessage call; the scroll listener above stays attached as well.
            conversationList?.let {
                ConversationListHelper(it, { viewModel.loadMoreMessage() }, this)
            }
        }else{
            inputGroup?.visibility = View.VISIBLE

            selectPicButton?.setOnClickListener(this)
            inputView?.addTextChangedListener(inputTextWatcher)
            switchBoardButton?.setOnClickListener(this)
            switchBoardButton?.setImageResource(R.drawable.cdc_cs_input_view_emoji)
            sendButton?.isEnabled = false
            sendButton?.setOnClickListener(this)

            emojiBoard?.visibility = View.GONE
            // Each tapped key arrives as a string; insertEmoji treats "/DEL" as backspace and
            // inserts anything else.
            emojiBoard?.setOnItemClickListener { codepoint ->
                insertEmoji(codepoint)
            }
        }

    }

    private fun createPictureDialog(): BottomSheetDialog{
        val dialog = BottomSheetDialog(this)
        val contentView = layoutInflater.inflate(R.layout.cdc_cs_choose_picture_dialog, null)
        contentView.findViewById<TextView>(R.id.chooseAvatarFromCameraView).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.chooseAvatarFromGalleryView).setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.chooseAvatarCloseView).setOnClickListener(this)
        dialog.setContentView(contentView)
        return dialog
    }

    /**
     * The name is fixed, so each capture overwrites the previous photo.jpg; mkdirs simply returns
     * false when the directory already exists.
     */
    private fun createPhotoFile(): File{
        val dir = PathUtils.getPictureDir(this)
        File(dir).mkdirs()
        return File("$dir/photo.jpg")
    }

    private fun openCamera(){
        try {
            val photoFile = createPhotoFile()
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            pendingPhotoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                FileProvider.getUriForFile(this,
                    "$packageName.cdcCsFileProvider",
                    photoFile).apply {
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
            }else{
                Uri.fromFile(photoFile)
            }
            pendingPhotoUri?.let {
                takePictureLauncher?.launch(it)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun openGallery(){
        try {
            val galleryIntent = Intent(Intent.ACTION_PICK)
            galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // Request code 12 is the one onActivityResult matches below.
            startActivityForResult(galleryIntent, 12)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored for every request code.
        if (resultCode != Activity.RESULT_OK){
            return
        }
        when(requestCode){
            12->{
                val pickedUri = data?.data ?: return
                runCatching {
                    // From API 29 the picked content Uri is sent as is; older versions first
                    // resolve it to a file path and rebuild a Uri from that.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        pickedUri
                    }else{
                        val localPath = UriUtils.getFilePath(this, pickedUri)
                        // If no local path can be resolved, uri stays null and no image is sent.
                        if (localPath == null){
                            null
                        }else{
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                FileProvider.getUriForFile(this, "$packageName.cdcCsFileProvider", File(localPath))
                            }else{
                                Uri.fromFile(File(localPath))
                            }
                        }
                    }
                    uri?.let {
                        viewModel.sendImage(this, uri)
                    }
                }.onFailure { throwable ->
                    throwable.printStackTrace()
                }
            }
            else->{}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            // Code 1 matches the camera permission request in onClick; the camera opens only if
            // every requested permission was granted.
            1->{
                if (PermissionUtils.allGranted(*grantResults)){
                    openCamera()
                }else{
                    Toast.makeText(CDComponent.context, R.string.cdc_cs_request_permission_failed, Toast.LENGTH_LONG).show()
                }
            }
            // Code 2 opens the gallery once all its permissions are granted; any denial shows the
            // same toast as the camera case.
            2->{
                if (PermissionUtils.allGranted(*grantResults)){
                    openGallery()
                }else{
                    Toast.makeText(CDComponent.context, R.string.cdc_cs_request_permission_failed, Toast.LENGTH_LONG).show()
                }
            }else->{
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back first closes the emoji board, then the keyboard, and only when neither is showing
        // leaves the screen.
        if (emojiBoard?.visibility == View.VISIBLE){
            switchBoardButton?.setImageResource(R.drawable.cdc_cs_input_view_emoji)
            emojiBoard?.visibility = View.GONE
            return
        }
        if (keyboardHelper?.isKeyboardVisible == true){
            KeyboardUtils.hideKeyboard(inputView)
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.toolbarHelpBtn->{
                CDCustomService.onCustomServiceListener?.openHelpView()
            }
            R.id.backBtn->{
                finish()
            }
            R.id.closeServiceBtn->{
                viewModel.closeCS()
            }
            R.id.switchBoardBtn->{
                if (emojiBoard?.visibility != View.VISIBLE){
                    KeyboardUtils.hideKeyboard(inputView)
                    // The no-argument Handler posts to the current thread's looper, here the main
                    // thread; the board appears 50 ms after the keyboard hide request rather than
                    // immediately.
                    Handler().postDelayed({ showEmojiBoard() }, 50L)
                }else{
                    emojiBoard?.visibility = View.GONE
                    switchBoardButton?.setImageResource(R.drawable.cdc_cs_input_view_emoji)
                    // Switching back to typing restores focus to the input and asks the input
                    // method to show the keyboard.
                    inputView?.let {
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                        it.requestFocus()
                        (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(it, 0)
                    }
                }
            }
            R.id.selectPicBtn->{
                pictureDialog.value.show()
            }
            R.id.chooseAvatarFromCameraView->{
                pictureDialog.value.dismiss()
                // Up to API 32 (S_V2) storage permissions are requested together with the camera;
                // from API 33 only CAMERA is needed.
                val cameraPermissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2){
                    arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }else{
                    arrayOf(android.Manifest.permission.CAMERA)
                }
                if (PermissionUtils.hasPermissions(this, *cameraPermissions)){
                    openCamera()
                }else{
                    ActivityCompat.requestPermissions(this, cameraPermissions, 1)
                }
            }
            R.id.chooseAvatarFromGalleryView->{
                pictureDialog.value.dismiss()
                openGallery()
            }
            R.id.chooseAvatarCloseView->{
                pictureDialog.value.dismiss()
            }
            R.id.sendBtn->{
                var content = inputView?.text.toString()
                if (content.isNotBlank()){
                    inputView?.setText("")
                    if (content.isNotBlank()){
                        viewModel.sendMessage(content)
                    }
                }
            }
            else->{}
        }
    }

    /**
     * Swaps the toggle icon to a keyboard so the next tap returns to typing.
     */
    private fun showEmojiBoard(){
        switchBoardButton?.setImageResource(R.drawable.cdc_cs_input_view_keyboard)
        emojiBoard?.visibility = View.VISIBLE
    }

    /**
     * Called by KeyboardStateHelper on keyboard changes; it acts only when the keyboard has become
     * visible while the board is showing, so the two never share the screen.
     */
    private fun hideEmojiBoard(isKeyboardVisible:Boolean){
        if (isKeyboardVisible && emojiBoard?.visibility == View.VISIBLE){
            switchBoardButton?.setImageResource(R.drawable.cdc_cs_input_view_emoji)
            emojiBoard?.visibility = View.GONE
        }
    }

    private fun insertEmoji(content:String){
        // "/DEL" is the board's delete key, turned into a backspace key event so the editor
        // removes one character or the selection.
        if (content=="/DEL"){
            inputView?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }else{
            // Inserts at the cursor position, falling back to 0 when the input view is missing.
            inputView?.text?.insert(
                inputView?.selectionStart ?: 0,
                content
            )
        }
    }

    /**
     * Pads the root top and bottom by the system window insets while keeping its current left and
     * right padding; the initial paddings and margins are not used.
     */
    private fun applyWindowInsets(rootView:View, insets:WindowInsetsCompat, initialPaddings:InitialPadding, initialMargins: InitialMargin){
        rootView.setPadding(rootView.paddingLeft,
            insets.systemWindowInsetTop,
            rootView.paddingRight,
            insets.systemWindowInsetBottom
        )
    }

    private fun registerLaunchers(){
        // On success the pending Uri is sent and cleared; on failure it stays set until the next
        // capture replaces it.
        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                pendingPhotoUri?.let {
                    viewModel.sendImage(this, it)
                    pendingPhotoUri = null
                }
            }
        }
    }

    private fun observeViewModel(){

        // The event's Int payload is ignored; each post just reloads the latest page.
        LiveEventBus.get<Int>("pullMessageInterval_cdc_cs").observe(this){
            viewModel.getLastOnePageMessage(false)
        }

        // Each delivery replaces the whole list, redraws it and scrolls to the newest message at
        // the end.
        viewModel.messageLiveData.value.observe(this){ messages ->
            viewModel.initMessageSuccess()
            messageAdapter.items = messages?: arrayListOf()
            messageAdapter.notifyDataSetChanged()
            layoutManager?.scrollToPosition(messageAdapter.items.size - 1)
            if (!hasSyncedMessages) {
                hasSyncedMessages = true
                // Runs once, after the first local page has been shown; the default account then
                // also loads topics and the assistant message.
                CDCustomService.pullMessage(true)

                if (currentUser.userId == "37535164"){
                    viewModel.getTopic()
                    viewModel.initAssistantMessage()
                }
            }
        }
        // When older messages come first, the offset keeps the view in place: 20 shown and 35
        // delivered gives position 15, the new index of the former first item.
        viewModel.moreMessageLiveData.value.observe(this){ messages ->
            val oldSize = messageAdapter.items.size
            if (!messages.isNullOrEmpty() && messages.size != oldSize){
                messageAdapter.items = messages
                messageAdapter.notifyDataSetChanged()
                layoutManager?.scrollToPositionWithOffset(messages.size - oldSize, 0)
            }else{
                //已经拉取不到更多历史消息了
                historyExhausted = true
            }
        }
        // Shows or hides the close-service button as the ViewModel reports.
        viewModel.closeCSLiveData.value.observe(this){ isVisible ->
            closeServiceView?.visibility = if (isVisible)View.VISIBLE else View.GONE
        }
        // An empty list hides the strip; otherwise the items are replaced and the strip is shown.
        viewModel.quickHelpLiveData.value.observe(this){ items ->
            if (items.isEmpty()){
                quickHelpList?.visibility = View.GONE
            }else{
                quickHelpAdapter.items = items
                quickHelpAdapter.notifyDataSetChanged()
                quickHelpList?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Copies text to the system clipboard as a plain-text clip labelled "text", logging any
     * failure.
     */
    private fun copyToSendBoard(text:String){
        kotlin.runCatching {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .apply {
                    setPrimaryClip(ClipData.newPlainText("text", text))
                }
        }.onFailure { throwable ->
            throwable.printStackTrace()
        }
        Toast.makeText(CDComponent.context, R.string.cdc_cs_copy_success, Toast.LENGTH_LONG).show()
    }

    private fun handleHeadClick(entity: MessageEntity){
        CDCustomService.onCustomServiceListener?.onHeadClick(entity)
    }

    /**
     * "ndaction:toselectproblem(x)" links send x as a message; for example
     * "ndaction:toselectproblem(Top up)" sends "Top up". Other non-blank links go to the listener,
     * and the method returns true in every case.
     */
    private fun handleLinkClick(view:View, url:String):Boolean{
        if (url.isNotBlank()){
            if (url.startsWith("ndaction:toselectproblem(") && url.endsWith(")")){
                val question = url.substring(url.indexOf("(",0)+1, url.lastIndexOf(")"))
                if (question.isNotBlank()){
                    viewModel.sendMessage(question)
                }
            }else{
                CDCustomService.onCustomServiceListener?.onLinkClick(url)
            }
        }
        return true
    }

    /**
     * Text messages offer copy and delete, images only delete; auto-assistant messages and other
     * types get no menu.
     */
    private fun handleMessageLongClick(entity: MessageEntity){
        if (entity.isAutoAssistant){
            return
        }
        var items = arrayOf<String>()
        if (entity.isTextType){
            items = arrayOf(getString(R.string.cdc_cs_copy),
                getString(R.string.cdc_cs_delete))
        }else if (entity.isImageType){
            items = arrayOf(getString(R.string.cdc_cs_delete))
        }
        if (items.isNotEmpty()){
            AlertDialog.Builder(this)
                .setItems(items){ dialog, index ->
                    when(index){
                        0->{
                            if (entity.isTextType){
                                copyToSendBoard(entity.content)
                            }else{
                                viewModel.deleteMessage(entity)
                            }
                        }
                        1->{
                            viewModel.deleteMessage(entity)
                        }
                    }
                }
                .create()
                .show()
        }
    }

    private fun handleMessageResend(entity: MessageEntity){
        viewModel.resendLocalMessage(entity)
    }

    /**
     * Only TransferPendingProcessingMessageEntity reacts; other message types are ignored.
     */
    private fun handleMessageMoreRetry(entity: MessageEntity){
        if (entity is TransferPendingProcessingMessageEntity){
            //转人工
            CDCustomService.onCustomServiceListener?.onRequestServiceClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported only on the first resume, so returning from the camera or gallery does not
        // report again.
        if (!pageViewReported) {
            pageViewReported = true
            CDCustomService.reportPageViewLoadTiming(
                System.currentTimeMillis() - startTimeMillis
            )
        }
    }
}

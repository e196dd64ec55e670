-- The app's bundled database. The build turns this script into the asset Learn_Urdu_Database:
--   sqlite3 target/assets/Learn_Urdu_Database < src/main/sql/Learn_Urdu_Database.sql
-- AppDatabase copies the asset into the app's database path and WordRepository reads it.
-- Ids are given by insertion order, and the screens list rows in Id order.

BEGIN TRANSACTION;

DROP TABLE IF EXISTS words;
DROP TABLE IF EXISTS tblAlphabets;
DROP TABLE IF EXISTS tblGrammer;

-- English dictionary and Urdu dictionary. favourite: 0, 11 (favourite word) or 22 (favourite
-- meaning); the app stores "11"/"0" strings, which INTEGER affinity keeps as numbers.
CREATE TABLE words (
    id INTEGER PRIMARY KEY,
    word TEXT,
    meaning TEXT,
    favourite INTEGER DEFAULT 0
);

-- Alphabets and Numbers screens: one row a letter or number, played as raw/alphabet_N and
-- raw/number_N (N = row number within the category).
CREATE TABLE tblAlphabets (
    Id INTEGER PRIMARY KEY,
    Category TEXT,
    Letter TEXT,
    Translation TEXT,
    Description TEXT
);

-- Vocabulary, Phrases, Grammar and Conversations. SubCategory, Urdu and Translation name the
-- subcategory (the same on each of its rows); Data, DataUrdu and DataTranslation are one item.
CREATE TABLE tblGrammer (
    Id INTEGER PRIMARY KEY,
    Category TEXT,
    SubCategory TEXT,
    Urdu TEXT,
    Translation TEXT,
    Data TEXT,
    DataUrdu TEXT,
    DataTranslation TEXT
);

-- Words ------------------------------------------------------------------------------------
-- 347 rows, ids 1..347: AlarmReciever draws the word of the day and its options from 1..347.

INSERT INTO words (word, meaning) VALUES
    ('able', 'قابل'),
    ('above', 'اوپر'),
    ('accept', 'قبول کرنا'),
    ('advice', 'مشورہ'),
    ('afraid', 'خوفزدہ'),
    ('age', 'عمر'),
    ('air', 'ہوا'),
    ('alone', 'اکیلا'),
    ('always', 'ہمیشہ'),
    ('angry', 'ناراض'),
    ('animal', 'جانور'),
    ('answer', 'جواب'),
    ('apple', 'سیب'),
    ('arm', 'بازو'),
    ('ask', 'پوچھنا'),
    ('aunt', 'خالہ'),
    ('autumn', 'خزاں');

INSERT INTO words (word, meaning) VALUES
    ('bad', 'برا'),
    ('bag', 'تھیلا'),
    ('ball', 'گیند'),
    ('bath', 'غسل'),
    ('beautiful', 'خوبصورت'),
    ('bed', 'بستر'),
    ('bee', 'شہد کی مکھی'),
    ('begin', 'شروع کرنا'),
    ('believe', 'یقین کرنا'),
    ('bird', 'پرندہ'),
    ('bitter', 'کڑوا'),
    ('black', 'کالا'),
    ('blood', 'خون'),
    ('blue', 'نیلا'),
    ('boat', 'کشتی'),
    ('body', 'جسم'),
    ('book', 'کتاب'),
    ('bread', 'روٹی'),
    ('bridge', 'پل'),
    ('brother', 'بھائی'),
    ('build', 'تعمیر کرنا');

INSERT INTO words (word, meaning) VALUES
    ('cage', 'پنجرہ'),
    ('call', 'بلانا'),
    ('camel', 'اونٹ'),
    ('candle', 'موم بتی'),
    ('cat', 'بلی'),
    ('cheap', 'سستا'),
    ('child', 'بچہ'),
    ('city', 'شہر'),
    ('clean', 'صاف'),
    ('clever', 'ہوشیار'),
    ('cloud', 'بادل'),
    ('cold', 'ٹھنڈا'),
    ('colour', 'رنگ'),
    ('come', 'آنا'),
    ('cook', 'پکانا'),
    ('cotton', 'روئی'),
    ('courage', 'ہمت'),
    ('cow', 'گائے'),
    ('crow', 'کوا'),
    ('cruel', 'ظالم'),
    ('cry', 'رونا');

INSERT INTO words (word, meaning) VALUES
    ('dark', 'اندھیرا'),
    ('daughter', 'بیٹی'),
    ('day', 'دن'),
    ('dear', 'عزیز'),
    ('death', 'موت'),
    ('deep', 'گہرا'),
    ('desert', 'صحرا'),
    ('doctor', 'ڈاکٹر'),
    ('dog', 'کتا'),
    ('door', 'دروازہ'),
    ('dream', 'خواب'),
    ('drink', 'پینا'),
    ('dry', 'خشک'),
    ('duck', 'بطخ'),
    ('dust', 'گرد'),
    ('duty', 'فرض');

INSERT INTO words (word, meaning) VALUES
    ('eagle', 'عقاب'),
    ('ear', 'کان'),
    ('earth', 'زمین'),
    ('east', 'مشرق'),
    ('easy', 'آسان'),
    ('eat', 'کھانا'),
    ('egg', 'انڈا'),
    ('elephant', 'ہاتھی'),
    ('empty', 'خالی'),
    ('enemy', 'دشمن'),
    ('evening', 'شام'),
    ('examination', 'امتحان'),
    ('eye', 'آنکھ');

INSERT INTO words (word, meaning) VALUES
    ('face', 'چہرہ'),
    ('fame', 'شہرت'),
    ('family', 'خاندان'),
    ('far', 'دور'),
    ('farmer', 'کسان'),
    ('fast', 'تیز'),
    ('father', 'والد'),
    ('fear', 'ڈر'),
    ('field', 'کھیت'),
    ('fire', 'آگ'),
    ('fish', 'مچھلی'),
    ('flower', 'پھول'),
    ('fly', 'اڑنا'),
    ('food', 'غذا'),
    ('foot', 'پاؤں'),
    ('forest', 'جنگل'),
    ('fragrance', 'خوشبو'),
    ('friend', 'دوست'),
    ('fruit', 'پھل');

INSERT INTO words (word, meaning) VALUES
    ('garden', 'باغ'),
    ('gate', 'پھاٹک'),
    ('ghost', 'بھوت'),
    ('gift', 'تحفہ'),
    ('girl', 'لڑکی'),
    ('give', 'دینا'),
    ('glass', 'شیشہ'),
    ('go', 'جانا'),
    ('goat', 'بکری'),
    ('gold', 'سونا'),
    ('good', 'اچھا'),
    ('grass', 'گھاس'),
    ('green', 'سبز'),
    ('guest', 'مہمان');

INSERT INTO words (word, meaning) VALUES
    ('hail', 'ژالہ'),
    ('hair', 'بال'),
    ('half', 'آدھا'),
    ('hand', 'ہاتھ'),
    ('happy', 'خوش'),
    ('hard', 'سخت'),
    ('head', 'سر'),
    ('health', 'صحت'),
    ('heart', 'دل'),
    ('heavy', 'بھاری'),
    ('help', 'مدد'),
    ('history', 'تاریخ'),
    ('honey', 'شہد'),
    ('hope', 'امید'),
    ('horse', 'گھوڑا'),
    ('hot', 'گرم'),
    ('house', 'گھر'),
    ('hunger', 'بھوک');

INSERT INTO words (word, meaning) VALUES
    ('ice', 'برف'),
    ('idea', 'خیال'),
    ('ill', 'بیمار'),
    ('important', 'اہم'),
    ('ink', 'سیاہی'),
    ('insect', 'کیڑا'),
    ('iron', 'لوہا'),
    ('island', 'جزیرہ');

INSERT INTO words (word, meaning) VALUES
    ('jail', 'قید خانہ'),
    ('jewellery', 'زیور'),
    ('job', 'نوکری'),
    ('joke', 'لطیفہ'),
    ('journey', 'سفر'),
    ('joy', 'مسرت'),
    ('judge', 'منصف'),
    ('juice', 'رس'),
    ('jump', 'چھلانگ لگانا'),
    ('justice', 'انصاف');

INSERT INTO words (word, meaning) VALUES
    ('key', 'چابی'),
    ('kind', 'مہربان'),
    ('king', 'بادشاہ'),
    ('kitchen', 'باورچی خانہ'),
    ('kite', 'پتنگ'),
    ('knee', 'گھٹنا'),
    ('knife', 'چاقو'),
    ('knowledge', 'علم');

INSERT INTO words (word, meaning) VALUES
    ('ladder', 'سیڑھی'),
    ('lake', 'جھیل'),
    ('lamp', 'چراغ'),
    ('language', 'زبان'),
    ('late', 'دیر'),
    ('laugh', 'ہنسنا'),
    ('lazy', 'سست'),
    ('leaf', 'پتا'),
    ('learn', 'سیکھنا'),
    ('leg', 'ٹانگ'),
    ('letter', 'خط'),
    ('life', 'زندگی'),
    ('light', 'روشنی'),
    ('lion', 'شیر'),
    ('lip', 'ہونٹ'),
    ('love', 'محبت');

INSERT INTO words (word, meaning) VALUES
    ('man', 'آدمی'),
    ('mango', 'آم'),
    ('market', 'بازار'),
    ('medicine', 'دوا'),
    ('milk', 'دودھ'),
    ('mirror', 'آئینہ'),
    ('money', 'پیسہ'),
    ('monkey', 'بندر'),
    ('moon', 'چاند'),
    ('morning', 'صبح'),
    ('mother', 'ماں'),
    ('mountain', 'پہاڑ'),
    ('mouth', 'منہ'),
    ('music', 'موسیقی');

INSERT INTO words (word, meaning) VALUES
    ('nail', 'ناخن'),
    ('name', 'نام'),
    ('narrow', 'تنگ'),
    ('nation', 'قوم'),
    ('near', 'قریب'),
    ('neck', 'گردن'),
    ('need', 'ضرورت'),
    ('needle', 'سوئی'),
    ('neighbour', 'پڑوسی'),
    ('new', 'نیا'),
    ('night', 'رات'),
    ('noon', 'دوپہر'),
    ('nose', 'ناک');

INSERT INTO words (word, meaning) VALUES
    ('oath', 'قسم'),
    ('obey', 'اطاعت کرنا'),
    ('ocean', 'بحر'),
    ('oil', 'تیل'),
    ('old', 'پرانا'),
    ('onion', 'پیاز'),
    ('open', 'کھولنا'),
    ('orange', 'مالٹا'),
    ('owl', 'الو'),
    ('owner', 'مالک');

INSERT INTO words (word, meaning) VALUES
    ('pain', 'درد'),
    ('paper', 'کاغذ'),
    ('parrot', 'طوطا'),
    ('peace', 'امن'),
    ('pen', 'قلم'),
    ('people', 'لوگ'),
    ('pigeon', 'کبوتر'),
    ('pillow', 'تکیہ'),
    ('plate', 'تھالی'),
    ('poor', 'غریب'),
    ('potato', 'آلو'),
    ('prayer', 'دعا'),
    ('price', 'قیمت'),
    ('pride', 'فخر'),
    ('promise', 'وعدہ'),
    ('proof', 'ثبوت'),
    ('pure', 'خالص');

INSERT INTO words (word, meaning) VALUES
    ('quarrel', 'جھگڑا'),
    ('queen', 'ملکہ'),
    ('question', 'سوال'),
    ('quick', 'فوری'),
    ('quiet', 'خاموش'),
    ('quilt', 'رضائی');

INSERT INTO words (word, meaning) VALUES
    ('rain', 'بارش'),
    ('red', 'لال'),
    ('rice', 'چاول'),
    ('rich', 'امیر'),
    ('right', 'صحیح'),
    ('river', 'دریا'),
    ('road', 'سڑک'),
    ('roof', 'چھت'),
    ('room', 'کمرہ'),
    ('root', 'جڑ'),
    ('rope', 'رسی'),
    ('rose', 'گلاب'),
    ('run', 'دوڑنا');

INSERT INTO words (word, meaning) VALUES
    ('sad', 'اداس'),
    ('salt', 'نمک'),
    ('sand', 'ریت'),
    ('school', 'اسکول'),
    ('sea', 'سمندر'),
    ('season', 'موسم'),
    ('secret', 'راز'),
    ('see', 'دیکھنا'),
    ('shadow', 'سایہ'),
    ('sheep', 'بھیڑ'),
    ('shirt', 'قمیض'),
    ('shoe', 'جوتا'),
    ('sister', 'بہن'),
    ('sky', 'آسمان'),
    ('sleep', 'نیند'),
    ('small', 'چھوٹا'),
    ('smell', 'سونگھنا'),
    ('snake', 'سانپ'),
    ('soap', 'صابن'),
    ('son', 'بیٹا'),
    ('song', 'گانا'),
    ('star', 'ستارہ'),
    ('stone', 'پتھر'),
    ('storm', 'طوفان'),
    ('sugar', 'چینی'),
    ('summer', 'موسم گرما'),
    ('sun', 'سورج'),
    ('sweet', 'میٹھا');

INSERT INTO words (word, meaning) VALUES
    ('table', 'میز'),
    ('tail', 'دم'),
    ('tailor', 'درزی'),
    ('taste', 'ذائقہ'),
    ('tea', 'چائے'),
    ('teacher', 'استاد'),
    ('tear', 'آنسو'),
    ('thief', 'چور'),
    ('thirst', 'پیاس'),
    ('throat', 'گلا'),
    ('time', 'وقت'),
    ('today', 'آج'),
    ('tomato', 'ٹماٹر'),
    ('tooth', 'دانت'),
    ('tree', 'درخت'),
    ('true', 'سچا'),
    ('truth', 'سچ');

INSERT INTO words (word, meaning) VALUES
    ('ugly', 'بدصورت'),
    ('umbrella', 'چھتری'),
    ('uncle', 'چچا'),
    ('under', 'نیچے'),
    ('understand', 'سمجھنا'),
    ('unhappy', 'ناخوش'),
    ('university', 'جامعہ'),
    ('useful', 'مفید');

INSERT INTO words (word, meaning) VALUES
    ('valley', 'وادی'),
    ('value', 'قدر'),
    ('vegetable', 'سبزی'),
    ('victory', 'فتح'),
    ('village', 'گاؤں'),
    ('voice', 'آواز');

INSERT INTO words (word, meaning) VALUES
    ('wait', 'انتظار'),
    ('wall', 'دیوار'),
    ('war', 'جنگ'),
    ('wash', 'دھونا'),
    ('water', 'پانی'),
    ('weak', 'کمزور'),
    ('wealth', 'دولت'),
    ('week', 'ہفتہ'),
    ('weight', 'وزن'),
    ('wet', 'گیلا'),
    ('wheat', 'گندم'),
    ('white', 'سفید'),
    ('wife', 'بیوی'),
    ('window', 'کھڑکی'),
    ('winter', 'موسم سرما'),
    ('wisdom', 'حکمت'),
    ('woman', 'عورت'),
    ('wood', 'لکڑی'),
    ('word', 'لفظ'),
    ('world', 'دنیا'),
    ('write', 'لکھنا');

INSERT INTO words (word, meaning) VALUES
    ('x-ray', 'ایکسرے');

INSERT INTO words (word, meaning) VALUES
    ('yard', 'صحن'),
    ('year', 'سال'),
    ('yellow', 'پیلا'),
    ('yes', 'ہاں'),
    ('yesterday', 'گزشتہ کل'),
    ('young', 'جوان'),
    ('youth', 'جوانی');

INSERT INTO words (word, meaning) VALUES
    ('zeal', 'جوش'),
    ('zebra', 'زیبرا'),
    ('zero', 'صفر'),
    ('zone', 'علاقہ'),
    ('zoo', 'چڑیا گھر');

-- Alphabets: the Urdu letters in alphabetical order -----------------------------------------

INSERT INTO tblAlphabets (Category, Letter, Translation, Description) VALUES
    ('Alphabets', 'ا', 'Alif', 'First letter; a long "a" as in "father", or a seat for a vowel'),
    ('Alphabets', 'ب', 'Bay', 'Sounds like "b" in "bat"'),
    ('Alphabets', 'پ', 'Pay', 'Sounds like "p" in "pen"'),
    ('Alphabets', 'ت', 'Tay', 'A soft "t", the tongue touching the teeth'),
    ('Alphabets', 'ٹ', 'Ttay', 'A hard "t" as in "top", the tongue curled back'),
    ('Alphabets', 'ث', 'Say', 'Sounds like "s"; found in words from Arabic'),
    ('Alphabets', 'ج', 'Jeem', 'Sounds like "j" in "jam"'),
    ('Alphabets', 'چ', 'Chay', 'Sounds like "ch" in "chair"'),
    ('Alphabets', 'ح', 'Bari Hay', 'An "h" from the throat; found in words from Arabic'),
    ('Alphabets', 'خ', 'Khay', 'A rough "kh" as in Scottish "loch"'),
    ('Alphabets', 'د', 'Daal', 'A soft "d", the tongue touching the teeth'),
    ('Alphabets', 'ڈ', 'Ddaal', 'A hard "d" as in "door", the tongue curled back'),
    ('Alphabets', 'ذ', 'Zaal', 'Sounds like "z"; found in words from Arabic'),
    ('Alphabets', 'ر', 'Ray', 'A rolled "r"'),
    ('Alphabets', 'ڑ', 'Rray', 'A flapped "r" with the tongue curled back; never begins a word'),
    ('Alphabets', 'ز', 'Zay', 'Sounds like "z" in "zoo"'),
    ('Alphabets', 'ژ', 'Zhay', 'Sounds like "s" in "measure"'),
    ('Alphabets', 'س', 'Seen', 'Sounds like "s" in "sun"'),
    ('Alphabets', 'ش', 'Sheen', 'Sounds like "sh" in "ship"'),
    ('Alphabets', 'ص', 'Suad', 'Sounds like "s"; found in words from Arabic'),
    ('Alphabets', 'ض', 'Zuad', 'Sounds like "z"; found in words from Arabic'),
    ('Alphabets', 'ط', 'Toay', 'Sounds like a soft "t"; found in words from Arabic'),
    ('Alphabets', 'ظ', 'Zoay', 'Sounds like "z"; found in words from Arabic'),
    ('Alphabets', 'ع', 'Ain', 'Carries a vowel, often a short pause; found in words from Arabic'),
    ('Alphabets', 'غ', 'Ghain', 'A "gh" from the throat, like a French "r"'),
    ('Alphabets', 'ف', 'Fay', 'Sounds like "f" in "fan"'),
    ('Alphabets', 'ق', 'Qaaf', 'A "k" made deep in the throat'),
    ('Alphabets', 'ک', 'Kaaf', 'Sounds like "k" in "kite"'),
    ('Alphabets', 'گ', 'Gaaf', 'Sounds like "g" in "go"'),
    ('Alphabets', 'ل', 'Laam', 'Sounds like "l" in "lamp"'),
    ('Alphabets', 'م', 'Meem', 'Sounds like "m" in "moon"'),
    ('Alphabets', 'ن', 'Noon', 'Sounds like "n" in "nose"'),
    ('Alphabets', 'و', 'Wao', 'Sounds like "w" or "v", or the long vowels "oo" and "o"'),
    ('Alphabets', 'ہ', 'Choti Hay', 'Sounds like "h" in "hat"; at a word''s end often a short "a"'),
    ('Alphabets', 'ھ', 'Do Chashmi Hay', 'Adds a breath to the letter before it, as in "bh" and "kh"'),
    ('Alphabets', 'ء', 'Hamza', 'A short break between two vowels'),
    ('Alphabets', 'ی', 'Choti Yay', 'Sounds like "y" in "yes", or the long vowel "ee"'),
    ('Alphabets', 'ے', 'Bari Yay', 'The long vowel "ay" or "e"; found at the end of words');

-- Numbers: Letter is the Urdu numeral and the number's name ---------------------------------

INSERT INTO tblAlphabets (Category, Letter, Translation, Description) VALUES
    ('Numbers', '۱ ایک', 'Aik', 'One'),
    ('Numbers', '۲ دو', 'Do', 'Two'),
    ('Numbers', '۳ تین', 'Teen', 'Three'),
    ('Numbers', '۴ چار', 'Chaar', 'Four'),
    ('Numbers', '۵ پانچ', 'Paanch', 'Five'),
    ('Numbers', '۶ چھ', 'Chhe', 'Six'),
    ('Numbers', '۷ سات', 'Saat', 'Seven'),
    ('Numbers', '۸ آٹھ', 'Aath', 'Eight'),
    ('Numbers', '۹ نو', 'Nau', 'Nine'),
    ('Numbers', '۱۰ دس', 'Das', 'Ten'),
    ('Numbers', '۱۱ گیارہ', 'Gyaarah', 'Eleven'),
    ('Numbers', '۱۲ بارہ', 'Baarah', 'Twelve'),
    ('Numbers', '۱۳ تیرہ', 'Terah', 'Thirteen'),
    ('Numbers', '۱۴ چودہ', 'Chaudah', 'Fourteen'),
    ('Numbers', '۱۵ پندرہ', 'Pandrah', 'Fifteen'),
    ('Numbers', '۱۶ سولہ', 'Solah', 'Sixteen'),
    ('Numbers', '۱۷ سترہ', 'Satrah', 'Seventeen'),
    ('Numbers', '۱۸ اٹھارہ', 'Athaarah', 'Eighteen'),
    ('Numbers', '۱۹ انیس', 'Unnees', 'Nineteen'),
    ('Numbers', '۲۰ بیس', 'Bees', 'Twenty');

-- Vocabulary (audio prefixes from DetailActivity in brackets) -------------------------------

-- Days (day_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Days', 'دن', 'Din', 'Monday', 'پیر', 'Peer'),
    ('Vocabulary', 'Days', 'دن', 'Din', 'Tuesday', 'منگل', 'Mangal'),
    ('Vocabulary', 'Days', 'دن', 'Din', 'Wednesday', 'بدھ', 'Budh'),
    ('Vocabulary', 'Days', 'دن', 'Din', 'Thursday', 'جمعرات', 'Jumeraat'),
    ('Vocabulary', 'Days', 'دن', 'Din', 'Friday', 'جمعہ', 'Jumah'),
    ('Vocabulary', 'Days', 'دن', 'Din', 'Saturday', 'ہفتہ', 'Hafta'),
    ('Vocabulary', 'Days', 'دن', 'Din', 'Sunday', 'اتوار', 'Itwaar');

-- Periods of time (periodsoftime_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Periods of time', 'اوقات', 'Auqaat', 'Morning', 'صبح', 'Subah'),
    ('Vocabulary', 'Periods of time', 'اوقات', 'Auqaat', 'Afternoon', 'دوپہر', 'Dopahar'),
    ('Vocabulary', 'Periods of time', 'اوقات', 'Auqaat', 'Evening', 'شام', 'Shaam'),
    ('Vocabulary', 'Periods of time', 'اوقات', 'Auqaat', 'Night', 'رات', 'Raat'),
    ('Vocabulary', 'Periods of time', 'اوقات', 'Auqaat', 'Week', 'ہفتہ', 'Hafta'),
    ('Vocabulary', 'Periods of time', 'اوقات', 'Auqaat', 'Month', 'مہینہ', 'Maheena'),
    ('Vocabulary', 'Periods of time', 'اوقات', 'Auqaat', 'Year', 'سال', 'Saal');

-- Colors (color_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Colors', 'رنگ', 'Rang', 'Red', 'لال', 'Laal'),
    ('Vocabulary', 'Colors', 'رنگ', 'Rang', 'Green', 'ہرا', 'Hara'),
    ('Vocabulary', 'Colors', 'رنگ', 'Rang', 'Blue', 'نیلا', 'Neela'),
    ('Vocabulary', 'Colors', 'رنگ', 'Rang', 'Yellow', 'پیلا', 'Peela'),
    ('Vocabulary', 'Colors', 'رنگ', 'Rang', 'Black', 'کالا', 'Kaala'),
    ('Vocabulary', 'Colors', 'رنگ', 'Rang', 'White', 'سفید', 'Safaid');

-- Fruit (fruit_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Fruit', 'پھل', 'Phal', 'Apple', 'سیب', 'Saib'),
    ('Vocabulary', 'Fruit', 'پھل', 'Phal', 'Mango', 'آم', 'Aam'),
    ('Vocabulary', 'Fruit', 'پھل', 'Phal', 'Banana', 'کیلا', 'Kela'),
    ('Vocabulary', 'Fruit', 'پھل', 'Phal', 'Grapes', 'انگور', 'Angoor'),
    ('Vocabulary', 'Fruit', 'پھل', 'Phal', 'Orange', 'مالٹا', 'Maalta'),
    ('Vocabulary', 'Fruit', 'پھل', 'Phal', 'Pomegranate', 'انار', 'Anaar');

-- Vegetables (vege_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Vegetables', 'سبزیاں', 'Sabziyan', 'Potato', 'آلو', 'Aalu'),
    ('Vocabulary', 'Vegetables', 'سبزیاں', 'Sabziyan', 'Onion', 'پیاز', 'Pyaaz'),
    ('Vocabulary', 'Vegetables', 'سبزیاں', 'Sabziyan', 'Tomato', 'ٹماٹر', 'Tamaatar'),
    ('Vocabulary', 'Vegetables', 'سبزیاں', 'Sabziyan', 'Carrot', 'گاجر', 'Gaajar'),
    ('Vocabulary', 'Vegetables', 'سبزیاں', 'Sabziyan', 'Spinach', 'پالک', 'Paalak'),
    ('Vocabulary', 'Vegetables', 'سبزیاں', 'Sabziyan', 'Cauliflower', 'گوبھی', 'Gobhi');

-- Food (food_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Food', 'کھانا', 'Khaana', 'Bread', 'روٹی', 'Roti'),
    ('Vocabulary', 'Food', 'کھانا', 'Khaana', 'Rice', 'چاول', 'Chaawal'),
    ('Vocabulary', 'Food', 'کھانا', 'Khaana', 'Lentils', 'دال', 'Daal'),
    ('Vocabulary', 'Food', 'کھانا', 'Khaana', 'Meat', 'گوشت', 'Gosht'),
    ('Vocabulary', 'Food', 'کھانا', 'Khaana', 'Milk', 'دودھ', 'Doodh'),
    ('Vocabulary', 'Food', 'کھانا', 'Khaana', 'Water', 'پانی', 'Paani');

-- Family Members (family_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Father', 'والد', 'Waalid'),
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Mother', 'والدہ', 'Waalida'),
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Brother', 'بھائی', 'Bhaai'),
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Sister', 'بہن', 'Behan'),
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Son', 'بیٹا', 'Beta'),
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Daughter', 'بیٹی', 'Beti'),
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Grandfather (father''s father)', 'دادا', 'Daada'),
    ('Vocabulary', 'Family Members', 'خاندان کے افراد', 'Khaandaan ke Afraad', 'Grandmother (father''s mother)', 'دادی', 'Daadi');

-- House Holds (house_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'House Holds', 'گھریلو اشیاء', 'Ghareloo Ashya', 'Chair', 'کرسی', 'Kursi'),
    ('Vocabulary', 'House Holds', 'گھریلو اشیاء', 'Ghareloo Ashya', 'Table', 'میز', 'Maiz'),
    ('Vocabulary', 'House Holds', 'گھریلو اشیاء', 'Ghareloo Ashya', 'Bed', 'بستر', 'Bistar'),
    ('Vocabulary', 'House Holds', 'گھریلو اشیاء', 'Ghareloo Ashya', 'Door', 'دروازہ', 'Darwaaza'),
    ('Vocabulary', 'House Holds', 'گھریلو اشیاء', 'Ghareloo Ashya', 'Window', 'کھڑکی', 'Khirki'),
    ('Vocabulary', 'House Holds', 'گھریلو اشیاء', 'Ghareloo Ashya', 'Fan', 'پنکھا', 'Pankha');

-- Animals (animal_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Animals', 'جانور', 'Jaanwar', 'Dog', 'کتا', 'Kutta'),
    ('Vocabulary', 'Animals', 'جانور', 'Jaanwar', 'Cat', 'بلی', 'Billi'),
    ('Vocabulary', 'Animals', 'جانور', 'Jaanwar', 'Cow', 'گائے', 'Gaaye'),
    ('Vocabulary', 'Animals', 'جانور', 'Jaanwar', 'Horse', 'گھوڑا', 'Ghora'),
    ('Vocabulary', 'Animals', 'جانور', 'Jaanwar', 'Lion', 'شیر', 'Sher'),
    ('Vocabulary', 'Animals', 'جانور', 'Jaanwar', 'Goat', 'بکری', 'Bakri');

-- Clothing (clothes_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Clothing', 'لباس', 'Libaas', 'Shirt', 'قمیض', 'Qameez'),
    ('Vocabulary', 'Clothing', 'لباس', 'Libaas', 'Loose trousers', 'شلوار', 'Shalwaar'),
    ('Vocabulary', 'Clothing', 'لباس', 'Libaas', 'Shoes', 'جوتے', 'Jootay'),
    ('Vocabulary', 'Clothing', 'لباس', 'Libaas', 'Cap', 'ٹوپی', 'Topi'),
    ('Vocabulary', 'Clothing', 'لباس', 'Libaas', 'Scarf', 'دوپٹہ', 'Dupatta'),
    ('Vocabulary', 'Clothing', 'لباس', 'Libaas', 'Socks', 'جرابیں', 'Juraabein');

-- Vehicles (vehicles_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Vehicles', 'سواریاں', 'Sawaariyan', 'Car', 'گاڑی', 'Gaari'),
    ('Vocabulary', 'Vehicles', 'سواریاں', 'Sawaariyan', 'Bus', 'بس', 'Bus'),
    ('Vocabulary', 'Vehicles', 'سواریاں', 'Sawaariyan', 'Train', 'ریل گاڑی', 'Rail Gaari'),
    ('Vocabulary', 'Vehicles', 'سواریاں', 'Sawaariyan', 'Bicycle', 'سائیکل', 'Saaikal'),
    ('Vocabulary', 'Vehicles', 'سواریاں', 'Sawaariyan', 'Aeroplane', 'ہوائی جہاز', 'Hawaai Jahaaz'),
    ('Vocabulary', 'Vehicles', 'سواریاں', 'Sawaariyan', 'Boat', 'کشتی', 'Kashti');

-- Common Materials (materials_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Common Materials', 'عام مواد', 'Aam Mawaad', 'Wood', 'لکڑی', 'Lakri'),
    ('Vocabulary', 'Common Materials', 'عام مواد', 'Aam Mawaad', 'Iron', 'لوہا', 'Loha'),
    ('Vocabulary', 'Common Materials', 'عام مواد', 'Aam Mawaad', 'Gold', 'سونا', 'Sona'),
    ('Vocabulary', 'Common Materials', 'عام مواد', 'Aam Mawaad', 'Silver', 'چاندی', 'Chaandi'),
    ('Vocabulary', 'Common Materials', 'عام مواد', 'Aam Mawaad', 'Glass', 'شیشہ', 'Sheesha'),
    ('Vocabulary', 'Common Materials', 'عام مواد', 'Aam Mawaad', 'Stone', 'پتھر', 'Patthar'),
    ('Vocabulary', 'Common Materials', 'عام مواد', 'Aam Mawaad', 'Cotton', 'کپاس', 'Kapaas');

-- Flowers (flower_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Flowers', 'پھول', 'Phool', 'Rose', 'گلاب', 'Gulaab'),
    ('Vocabulary', 'Flowers', 'پھول', 'Phool', 'Jasmine', 'چنبیلی', 'Chambeli'),
    ('Vocabulary', 'Flowers', 'پھول', 'Phool', 'Sunflower', 'سورج مکھی', 'Sooraj Mukhi'),
    ('Vocabulary', 'Flowers', 'پھول', 'Phool', 'Lotus', 'کنول', 'Kanwal'),
    ('Vocabulary', 'Flowers', 'پھول', 'Phool', 'Marigold', 'گیندا', 'Genda');

-- Common personal items (personalitems_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Common personal items', 'ذاتی استعمال کی چیزیں', 'Zaati Istemaal ki Cheezein', 'Comb', 'کنگھی', 'Kanghi'),
    ('Vocabulary', 'Common personal items', 'ذاتی استعمال کی چیزیں', 'Zaati Istemaal ki Cheezein', 'Mirror', 'آئینہ', 'Aaina'),
    ('Vocabulary', 'Common personal items', 'ذاتی استعمال کی چیزیں', 'Zaati Istemaal ki Cheezein', 'Soap', 'صابن', 'Saabun'),
    ('Vocabulary', 'Common personal items', 'ذاتی استعمال کی چیزیں', 'Zaati Istemaal ki Cheezein', 'Watch', 'گھڑی', 'Ghari'),
    ('Vocabulary', 'Common personal items', 'ذاتی استعمال کی چیزیں', 'Zaati Istemaal ki Cheezein', 'Wallet', 'بٹوہ', 'Batwa'),
    ('Vocabulary', 'Common personal items', 'ذاتی استعمال کی چیزیں', 'Zaati Istemaal ki Cheezein', 'Key', 'چابی', 'Chaabi');

-- Health (health_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Health', 'صحت', 'Sehat', 'Fever', 'بخار', 'Bukhaar'),
    ('Vocabulary', 'Health', 'صحت', 'Sehat', 'Medicine', 'دوا', 'Dawa'),
    ('Vocabulary', 'Health', 'صحت', 'Sehat', 'Headache', 'سر درد', 'Sar Dard'),
    ('Vocabulary', 'Health', 'صحت', 'Sehat', 'Cough', 'کھانسی', 'Khaansi'),
    ('Vocabulary', 'Health', 'صحت', 'Sehat', 'Wound', 'زخم', 'Zakhm'),
    ('Vocabulary', 'Health', 'صحت', 'Sehat', 'Hospital', 'ہسپتال', 'Haspataal');

-- Weather (weather_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Weather', 'موسم', 'Mausam', 'Rain', 'بارش', 'Baarish'),
    ('Vocabulary', 'Weather', 'موسم', 'Mausam', 'Sunshine', 'دھوپ', 'Dhoop'),
    ('Vocabulary', 'Weather', 'موسم', 'Mausam', 'Cloud', 'بادل', 'Baadal'),
    ('Vocabulary', 'Weather', 'موسم', 'Mausam', 'Wind', 'ہوا', 'Hawa'),
    ('Vocabulary', 'Weather', 'موسم', 'Mausam', 'Cold', 'سردی', 'Sardi'),
    ('Vocabulary', 'Weather', 'موسم', 'Mausam', 'Heat', 'گرمی', 'Garmi'),
    ('Vocabulary', 'Weather', 'موسم', 'Mausam', 'Snow', 'برف', 'Barf');

-- Emotions (emotions_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Emotions', 'جذبات', 'Jazbaat', 'Happy', 'خوش', 'Khush'),
    ('Vocabulary', 'Emotions', 'جذبات', 'Jazbaat', 'Sad', 'اداس', 'Udaas'),
    ('Vocabulary', 'Emotions', 'جذبات', 'Jazbaat', 'Angry', 'ناراض', 'Naaraaz'),
    ('Vocabulary', 'Emotions', 'جذبات', 'Jazbaat', 'Afraid', 'خوفزدہ', 'Khaufzada'),
    ('Vocabulary', 'Emotions', 'جذبات', 'Jazbaat', 'Surprised', 'حیران', 'Hairaan'),
    ('Vocabulary', 'Emotions', 'جذبات', 'Jazbaat', 'Love', 'محبت', 'Mohabbat');

-- Body parts (body_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Body parts', 'جسم کے اعضاء', 'Jism ke Aaza', 'Head', 'سر', 'Sar'),
    ('Vocabulary', 'Body parts', 'جسم کے اعضاء', 'Jism ke Aaza', 'Eye', 'آنکھ', 'Aankh'),
    ('Vocabulary', 'Body parts', 'جسم کے اعضاء', 'Jism ke Aaza', 'Ear', 'کان', 'Kaan'),
    ('Vocabulary', 'Body parts', 'جسم کے اعضاء', 'Jism ke Aaza', 'Nose', 'ناک', 'Naak'),
    ('Vocabulary', 'Body parts', 'جسم کے اعضاء', 'Jism ke Aaza', 'Mouth', 'منہ', 'Munh'),
    ('Vocabulary', 'Body parts', 'جسم کے اعضاء', 'Jism ke Aaza', 'Hand', 'ہاتھ', 'Haath'),
    ('Vocabulary', 'Body parts', 'جسم کے اعضاء', 'Jism ke Aaza', 'Foot', 'پاؤں', 'Paaon');

-- Occupations/Professions (occupations_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Occupations/Professions', 'پیشے', 'Peshay', 'Teacher', 'استاد', 'Ustaad'),
    ('Vocabulary', 'Occupations/Professions', 'پیشے', 'Peshay', 'Doctor', 'ڈاکٹر', 'Doctor'),
    ('Vocabulary', 'Occupations/Professions', 'پیشے', 'Peshay', 'Farmer', 'کسان', 'Kisaan'),
    ('Vocabulary', 'Occupations/Professions', 'پیشے', 'Peshay', 'Tailor', 'درزی', 'Darzi'),
    ('Vocabulary', 'Occupations/Professions', 'پیشے', 'Peshay', 'Cook', 'باورچی', 'Baawarchi'),
    ('Vocabulary', 'Occupations/Professions', 'پیشے', 'Peshay', 'Shopkeeper', 'دکاندار', 'Dukaandaar');

-- Personality types (personality_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Vocabulary', 'Personality types', 'شخصیت کی اقسام', 'Shakhsiyat ki Aqsaam', 'Honest', 'ایماندار', 'Imaandaar'),
    ('Vocabulary', 'Personality types', 'شخصیت کی اقسام', 'Shakhsiyat ki Aqsaam', 'Brave', 'بہادر', 'Bahaadur'),
    ('Vocabulary', 'Personality types', 'شخصیت کی اقسام', 'Shakhsiyat ki Aqsaam', 'Lazy', 'سست', 'Sust'),
    ('Vocabulary', 'Personality types', 'شخصیت کی اقسام', 'Shakhsiyat ki Aqsaam', 'Kind', 'مہربان', 'Meharbaan'),
    ('Vocabulary', 'Personality types', 'شخصیت کی اقسام', 'Shakhsiyat ki Aqsaam', 'Clever', 'ہوشیار', 'Hoshiyaar'),
    ('Vocabulary', 'Personality types', 'شخصیت کی اقسام', 'Shakhsiyat ki Aqsaam', 'Shy', 'شرمیلا', 'Sharmeela');

-- Phrases -----------------------------------------------------------------------------------

-- Greetings (greetings_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Phrases', 'Greetings', 'سلام و دعا', 'Salaam o Dua', 'Peace be upon you (hello)', 'السلام علیکم', 'Assalam-o-Alaikum'),
    ('Phrases', 'Greetings', 'سلام و دعا', 'Salaam o Dua', 'And upon you be peace (reply)', 'وعلیکم السلام', 'Wa Alaikum Assalam'),
    ('Phrases', 'Greetings', 'سلام و دعا', 'Salaam o Dua', 'How are you?', 'آپ کیسے ہیں؟', 'Aap kaise hain?'),
    ('Phrases', 'Greetings', 'سلام و دعا', 'Salaam o Dua', 'I am fine, thank you.', 'میں ٹھیک ہوں، شکریہ۔', 'Main theek hoon, shukriya.'),
    ('Phrases', 'Greetings', 'سلام و دعا', 'Salaam o Dua', 'Good morning', 'صبح بخیر', 'Subah bakhair'),
    ('Phrases', 'Greetings', 'سلام و دعا', 'Salaam o Dua', 'Goodbye', 'اللہ حافظ', 'Allah Haafiz');

-- Asking for Help and Directions (help_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Phrases', 'Asking for Help and Directions', 'مدد اور راستہ پوچھنا', 'Madad aur Raasta Poochna', 'Can you help me?', 'کیا آپ میری مدد کر سکتے ہیں؟', 'Kya aap meri madad kar sakte hain?'),
    ('Phrases', 'Asking for Help and Directions', 'مدد اور راستہ پوچھنا', 'Madad aur Raasta Poochna', 'Where is the railway station?', 'ریلوے اسٹیشن کہاں ہے؟', 'Railway station kahaan hai?'),
    ('Phrases', 'Asking for Help and Directions', 'مدد اور راستہ پوچھنا', 'Madad aur Raasta Poochna', 'Is it far from here?', 'کیا یہ یہاں سے دور ہے؟', 'Kya yeh yahaan se door hai?'),
    ('Phrases', 'Asking for Help and Directions', 'مدد اور راستہ پوچھنا', 'Madad aur Raasta Poochna', 'Go straight.', 'سیدھے جائیں۔', 'Seedhe jaaein.'),
    ('Phrases', 'Asking for Help and Directions', 'مدد اور راستہ پوچھنا', 'Madad aur Raasta Poochna', 'Turn left.', 'بائیں مڑیں۔', 'Baaein murein.'),
    ('Phrases', 'Asking for Help and Directions', 'مدد اور راستہ پوچھنا', 'Madad aur Raasta Poochna', 'Turn right.', 'دائیں مڑیں۔', 'Daaein murein.');

-- Wish Someone Something (wish_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Phrases', 'Wish Someone Something', 'نیک خواہشات', 'Naik Khwaahishaat', 'Happy birthday!', 'سالگرہ مبارک!', 'Saalgirah mubaarak!'),
    ('Phrases', 'Wish Someone Something', 'نیک خواہشات', 'Naik Khwaahishaat', 'Eid Mubarak!', 'عید مبارک!', 'Eid mubaarak!'),
    ('Phrases', 'Wish Someone Something', 'نیک خواہشات', 'Naik Khwaahishaat', 'Congratulations!', 'مبارک ہو!', 'Mubaarak ho!'),
    ('Phrases', 'Wish Someone Something', 'نیک خواہشات', 'Naik Khwaahishaat', 'Happy new year!', 'نیا سال مبارک!', 'Naya saal mubaarak!'),
    ('Phrases', 'Wish Someone Something', 'نیک خواہشات', 'Naik Khwaahishaat', 'Get well soon.', 'جلدی ٹھیک ہو جائیں۔', 'Jaldi theek ho jaaein.'),
    ('Phrases', 'Wish Someone Something', 'نیک خواہشات', 'Naik Khwaahishaat', 'Have a safe journey.', 'آپ کا سفر بخیر ہو۔', 'Aap ka safar bakhair ho.');

-- Solving a Misunderstanding (solve_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Phrases', 'Solving a Misunderstanding', 'غلط فہمی دور کرنا', 'Ghalat Fehmi Door Karna', 'I am sorry.', 'مجھے افسوس ہے۔', 'Mujhe afsos hai.'),
    ('Phrases', 'Solving a Misunderstanding', 'غلط فہمی دور کرنا', 'Ghalat Fehmi Door Karna', 'Please forgive me.', 'مجھے معاف کر دیجیے۔', 'Mujhe maaf kar deejiye.'),
    ('Phrases', 'Solving a Misunderstanding', 'غلط فہمی دور کرنا', 'Ghalat Fehmi Door Karna', 'I did not understand.', 'میں سمجھا نہیں۔', 'Main samjha nahin.'),
    ('Phrases', 'Solving a Misunderstanding', 'غلط فہمی دور کرنا', 'Ghalat Fehmi Door Karna', 'Please say that again.', 'براہ مہربانی دوبارہ کہیے۔', 'Baraah-e-meharbaani dobaara kahiye.'),
    ('Phrases', 'Solving a Misunderstanding', 'غلط فہمی دور کرنا', 'Ghalat Fehmi Door Karna', 'Please speak slowly.', 'آہستہ بولیے۔', 'Aahista boliye.'),
    ('Phrases', 'Solving a Misunderstanding', 'غلط فہمی دور کرنا', 'Ghalat Fehmi Door Karna', 'That is not what I meant.', 'میرا یہ مطلب نہیں تھا۔', 'Mera yeh matlab nahin tha.');

-- Urdu Expressions and Words (express_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Phrases', 'Urdu Expressions and Words', 'اردو کے محاورے اور الفاظ', 'Urdu ke Muhaaware aur Alfaaz', 'God willing', 'ان شاء اللہ', 'Insha''Allah'),
    ('Phrases', 'Urdu Expressions and Words', 'اردو کے محاورے اور الفاظ', 'Urdu ke Muhaaware aur Alfaaz', 'Praise be to God', 'الحمد للہ', 'Alhamdulillah'),
    ('Phrases', 'Urdu Expressions and Words', 'اردو کے محاورے اور الفاظ', 'Urdu ke Muhaaware aur Alfaaz', 'As God wills (said in admiration)', 'ماشاء اللہ', 'Masha''Allah'),
    ('Phrases', 'Urdu Expressions and Words', 'اردو کے محاورے اور الفاظ', 'Urdu ke Muhaaware aur Alfaaz', 'No problem', 'کوئی بات نہیں', 'Koi baat nahin'),
    ('Phrases', 'Urdu Expressions and Words', 'اردو کے محاورے اور الفاظ', 'Urdu ke Muhaaware aur Alfaaz', 'Very good', 'بہت اچھا', 'Bohat achha'),
    ('Phrases', 'Urdu Expressions and Words', 'اردو کے محاورے اور الفاظ', 'Urdu ke Muhaaware aur Alfaaz', 'Of course', 'ضرور', 'Zaroor');

-- Say Thanks (thanks_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Phrases', 'Say Thanks', 'شکریہ ادا کرنا', 'Shukriya Ada Karna', 'Thank you.', 'شکریہ۔', 'Shukriya.'),
    ('Phrases', 'Say Thanks', 'شکریہ ادا کرنا', 'Shukriya Ada Karna', 'Thank you very much.', 'بہت بہت شکریہ۔', 'Bohat bohat shukriya.'),
    ('Phrases', 'Say Thanks', 'شکریہ ادا کرنا', 'Shukriya Ada Karna', 'Thanks for your help.', 'آپ کی مدد کا شکریہ۔', 'Aap ki madad ka shukriya.'),
    ('Phrases', 'Say Thanks', 'شکریہ ادا کرنا', 'Shukriya Ada Karna', 'May God reward you.', 'جزاک اللہ۔', 'Jazaak Allah.'),
    ('Phrases', 'Say Thanks', 'شکریہ ادا کرنا', 'Shukriya Ada Karna', 'I am grateful to you.', 'میں آپ کا شکر گزار ہوں۔', 'Main aap ka shukr guzaar hoon.');

-- Grammar -----------------------------------------------------------------------------------

-- Prepositions (preposition_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Prepositions', 'حروف جار', 'Huroof-e-Jaar', 'In', 'میں', 'Mein'),
    ('Grammar', 'Prepositions', 'حروف جار', 'Huroof-e-Jaar', 'On', 'پر', 'Par'),
    ('Grammar', 'Prepositions', 'حروف جار', 'Huroof-e-Jaar', 'From', 'سے', 'Se'),
    ('Grammar', 'Prepositions', 'حروف جار', 'Huroof-e-Jaar', 'To', 'کو', 'Ko'),
    ('Grammar', 'Prepositions', 'حروف جار', 'Huroof-e-Jaar', 'With', 'کے ساتھ', 'Ke saath'),
    ('Grammar', 'Prepositions', 'حروف جار', 'Huroof-e-Jaar', 'Under', 'کے نیچے', 'Ke neeche'),
    ('Grammar', 'Prepositions', 'حروف جار', 'Huroof-e-Jaar', 'For', 'کے لیے', 'Ke liye');

-- Interrogative Articles (article_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Interrogative Articles', 'سوالیہ الفاظ', 'Sawaaliya Alfaaz', 'What?', 'کیا؟', 'Kya?'),
    ('Grammar', 'Interrogative Articles', 'سوالیہ الفاظ', 'Sawaaliya Alfaaz', 'Who?', 'کون؟', 'Kaun?'),
    ('Grammar', 'Interrogative Articles', 'سوالیہ الفاظ', 'Sawaaliya Alfaaz', 'Where?', 'کہاں؟', 'Kahaan?'),
    ('Grammar', 'Interrogative Articles', 'سوالیہ الفاظ', 'Sawaaliya Alfaaz', 'When?', 'کب؟', 'Kab?'),
    ('Grammar', 'Interrogative Articles', 'سوالیہ الفاظ', 'Sawaaliya Alfaaz', 'Why?', 'کیوں؟', 'Kyun?'),
    ('Grammar', 'Interrogative Articles', 'سوالیہ الفاظ', 'Sawaaliya Alfaaz', 'How?', 'کیسے؟', 'Kaise?'),
    ('Grammar', 'Interrogative Articles', 'سوالیہ الفاظ', 'Sawaaliya Alfaaz', 'How much?', 'کتنا؟', 'Kitna?');

-- Pronouns (pronoun_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Pronouns', 'ضمیریں', 'Zameerein', 'I', 'میں', 'Main'),
    ('Grammar', 'Pronouns', 'ضمیریں', 'Zameerein', 'We', 'ہم', 'Hum'),
    ('Grammar', 'Pronouns', 'ضمیریں', 'Zameerein', 'You (polite)', 'آپ', 'Aap'),
    ('Grammar', 'Pronouns', 'ضمیریں', 'Zameerein', 'You (familiar)', 'تم', 'Tum'),
    ('Grammar', 'Pronouns', 'ضمیریں', 'Zameerein', 'He, she, it (near)', 'یہ', 'Yeh'),
    ('Grammar', 'Pronouns', 'ضمیریں', 'Zameerein', 'He, she, it (far)', 'وہ', 'Woh');

-- Verb (verb_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Verb', 'فعل', 'Fe''l', 'To eat', 'کھانا', 'Khaana'),
    ('Grammar', 'Verb', 'فعل', 'Fe''l', 'To drink', 'پینا', 'Peena'),
    ('Grammar', 'Verb', 'فعل', 'Fe''l', 'To go', 'جانا', 'Jaana'),
    ('Grammar', 'Verb', 'فعل', 'Fe''l', 'To come', 'آنا', 'Aana'),
    ('Grammar', 'Verb', 'فعل', 'Fe''l', 'To read', 'پڑھنا', 'Parhna'),
    ('Grammar', 'Verb', 'فعل', 'Fe''l', 'To write', 'لکھنا', 'Likhna'),
    ('Grammar', 'Verb', 'فعل', 'Fe''l', 'To sleep', 'سونا', 'Sona');

-- Noun (noun_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Noun', 'اسم', 'Ism', 'Book', 'کتاب', 'Kitaab'),
    ('Grammar', 'Noun', 'اسم', 'Ism', 'House', 'گھر', 'Ghar'),
    ('Grammar', 'Noun', 'اسم', 'Ism', 'City', 'شہر', 'Shehar'),
    ('Grammar', 'Noun', 'اسم', 'Ism', 'Tree', 'درخت', 'Darakht'),
    ('Grammar', 'Noun', 'اسم', 'Ism', 'Child', 'بچہ', 'Bachcha'),
    ('Grammar', 'Noun', 'اسم', 'Ism', 'Pen', 'قلم', 'Qalam');

-- Adjective (adjective_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Adjective', 'صفت', 'Sifat', 'Big', 'بڑا', 'Bara'),
    ('Grammar', 'Adjective', 'صفت', 'Sifat', 'Small', 'چھوٹا', 'Chhota'),
    ('Grammar', 'Adjective', 'صفت', 'Sifat', 'Beautiful', 'خوبصورت', 'Khoobsoorat'),
    ('Grammar', 'Adjective', 'صفت', 'Sifat', 'Good', 'اچھا', 'Achha'),
    ('Grammar', 'Adjective', 'صفت', 'Sifat', 'Bad', 'برا', 'Bura'),
    ('Grammar', 'Adjective', 'صفت', 'Sifat', 'New', 'نیا', 'Naya'),
    ('Grammar', 'Adjective', 'صفت', 'Sifat', 'Old', 'پرانا', 'Puraana');

-- Adverb (adverb_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Adverb', 'متعلق فعل', 'Mutalliq-e-Fe''l', 'Quickly', 'جلدی', 'Jaldi'),
    ('Grammar', 'Adverb', 'متعلق فعل', 'Mutalliq-e-Fe''l', 'Slowly', 'آہستہ', 'Aahista'),
    ('Grammar', 'Adverb', 'متعلق فعل', 'Mutalliq-e-Fe''l', 'Always', 'ہمیشہ', 'Hamesha'),
    ('Grammar', 'Adverb', 'متعلق فعل', 'Mutalliq-e-Fe''l', 'Now', 'ابھی', 'Abhi'),
    ('Grammar', 'Adverb', 'متعلق فعل', 'Mutalliq-e-Fe''l', 'Here', 'یہاں', 'Yahaan'),
    ('Grammar', 'Adverb', 'متعلق فعل', 'Mutalliq-e-Fe''l', 'There', 'وہاں', 'Wahaan');

-- Conjunction (conjuction_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Conjunction', 'حروف عطف', 'Huroof-e-Atf', 'And', 'اور', 'Aur'),
    ('Grammar', 'Conjunction', 'حروف عطف', 'Huroof-e-Atf', 'But', 'لیکن', 'Lekin'),
    ('Grammar', 'Conjunction', 'حروف عطف', 'Huroof-e-Atf', 'Or', 'یا', 'Ya'),
    ('Grammar', 'Conjunction', 'حروف عطف', 'Huroof-e-Atf', 'Because', 'کیونکہ', 'Kyunke'),
    ('Grammar', 'Conjunction', 'حروف عطف', 'Huroof-e-Atf', 'If', 'اگر', 'Agar'),
    ('Grammar', 'Conjunction', 'حروف عطف', 'Huroof-e-Atf', 'Therefore', 'اس لیے', 'Is liye');

-- Interjection (interjection_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Grammar', 'Interjection', 'حروف فجائیہ', 'Huroof-e-Fujaaiya', 'Wow!', 'واہ!', 'Waah!'),
    ('Grammar', 'Interjection', 'حروف فجائیہ', 'Huroof-e-Fujaaiya', 'Oh!', 'ارے!', 'Arey!'),
    ('Grammar', 'Interjection', 'حروف فجائیہ', 'Huroof-e-Fujaaiya', 'Alas!', 'افسوس!', 'Afsos!'),
    ('Grammar', 'Interjection', 'حروف فجائیہ', 'Huroof-e-Fujaaiya', 'Well done!', 'شاباش!', 'Shaabaash!'),
    ('Grammar', 'Interjection', 'حروف فجائیہ', 'Huroof-e-Fujaaiya', 'Ouch!', 'اف!', 'Uff!');

-- Conversations -----------------------------------------------------------------------------

-- How to Introduce Yourself (introduce_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Conversations', 'How to Introduce Yourself', 'اپنا تعارف کروانا', 'Apna Taaruf Karwaana', 'Hello, my name is Ali.', 'السلام علیکم، میرا نام علی ہے۔', 'Assalam-o-Alaikum, mera naam Ali hai.'),
    ('Conversations', 'How to Introduce Yourself', 'اپنا تعارف کروانا', 'Apna Taaruf Karwaana', 'What is your name?', 'آپ کا نام کیا ہے؟', 'Aap ka naam kya hai?'),
    ('Conversations', 'How to Introduce Yourself', 'اپنا تعارف کروانا', 'Apna Taaruf Karwaana', 'My name is Sara.', 'میرا نام سارہ ہے۔', 'Mera naam Sara hai.'),
    ('Conversations', 'How to Introduce Yourself', 'اپنا تعارف کروانا', 'Apna Taaruf Karwaana', 'Where are you from?', 'آپ کہاں سے ہیں؟', 'Aap kahaan se hain?'),
    ('Conversations', 'How to Introduce Yourself', 'اپنا تعارف کروانا', 'Apna Taaruf Karwaana', 'I am from Lahore.', 'میں لاہور سے ہوں۔', 'Main Lahore se hoon.'),
    ('Conversations', 'How to Introduce Yourself', 'اپنا تعارف کروانا', 'Apna Taaruf Karwaana', 'I am a student.', 'میں طالب علم ہوں۔', 'Main taalib-e-ilm hoon.'),
    ('Conversations', 'How to Introduce Yourself', 'اپنا تعارف کروانا', 'Apna Taaruf Karwaana', 'Nice to meet you.', 'آپ سے مل کر خوشی ہوئی۔', 'Aap se mil kar khushi hui.');

-- Accommodation (accommodation_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Conversations', 'Accommodation', 'رہائش', 'Rihaaish', 'Do you have a room free?', 'کیا آپ کے پاس کمرہ خالی ہے؟', 'Kya aap ke paas kamra khaali hai?'),
    ('Conversations', 'Accommodation', 'رہائش', 'Rihaaish', 'Yes. How many nights will you stay?', 'جی ہاں۔ آپ کتنی راتیں ٹھہریں گے؟', 'Ji haan. Aap kitni raatein thehrein ge?'),
    ('Conversations', 'Accommodation', 'رہائش', 'Rihaaish', 'I will stay for three nights.', 'میں تین راتیں ٹھہروں گا۔', 'Main teen raatein thehroon ga.'),
    ('Conversations', 'Accommodation', 'رہائش', 'Rihaaish', 'What is the rent for one night?', 'ایک رات کا کرایہ کتنا ہے؟', 'Aik raat ka kiraaya kitna hai?'),
    ('Conversations', 'Accommodation', 'رہائش', 'Rihaaish', 'Breakfast is included.', 'ناشتہ شامل ہے۔', 'Naashta shaamil hai.'),
    ('Conversations', 'Accommodation', 'رہائش', 'Rihaaish', 'Here is your key.', 'یہ رہی آپ کی چابی۔', 'Yeh rahi aap ki chaabi.');

-- At Hospital (hospital_): rows 1 and 9 (list rows 0 and 8) narrate and have no clip
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', '(At the hospital reception)', '(ہسپتال کے استقبالیہ پر)', '(Haspataal ke istiqbaaliya par)'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'I need to see a doctor.', 'مجھے ڈاکٹر سے ملنا ہے۔', 'Mujhe doctor se milna hai.'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'What is the problem?', 'کیا مسئلہ ہے؟', 'Kya masla hai?'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'I have had a fever since yesterday.', 'مجھے کل سے بخار ہے۔', 'Mujhe kal se bukhaar hai.'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'Do you have a headache too?', 'کیا آپ کے سر میں درد بھی ہے؟', 'Kya aap ke sar mein dard bhi hai?'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'Yes, and my throat is sore too.', 'جی ہاں، اور میرا گلا بھی خراب ہے۔', 'Ji haan, aur mera gala bhi kharaab hai.'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'Please sit here and wait.', 'براہ مہربانی یہاں بیٹھ کر انتظار کیجیے۔', 'Baraah-e-meharbaani yahaan baith kar intezaar kijiye.'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'The doctor will see you now.', 'ڈاکٹر صاحب اب آپ کو دیکھیں گے۔', 'Doctor saahib ab aap ko dekhein ge.'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', '(The doctor examines the patient)', '(ڈاکٹر مریض کا معائنہ کرتا ہے)', '(Doctor mareez ka muaaina karta hai)'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'Take this medicine three times a day.', 'یہ دوا دن میں تین بار لیجیے۔', 'Yeh dawa din mein teen baar lijiye.'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'Drink plenty of water and rest.', 'پانی زیادہ پیجیے اور آرام کیجیے۔', 'Paani zyaada pijiye aur aaraam kijiye.'),
    ('Conversations', 'At Hospital', 'ہسپتال میں', 'Haspataal Mein', 'Thank you, doctor.', 'شکریہ ڈاکٹر صاحب۔', 'Shukriya doctor saahib.');

-- At Shop (shop_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Conversations', 'At Shop', 'دکان پر', 'Dukaan Par', 'How much is this?', 'یہ کتنے کا ہے؟', 'Yeh kitne ka hai?'),
    ('Conversations', 'At Shop', 'دکان پر', 'Dukaan Par', 'It is two hundred rupees.', 'یہ دو سو روپے کا ہے۔', 'Yeh do sau rupay ka hai.'),
    ('Conversations', 'At Shop', 'دکان پر', 'Dukaan Par', 'That is too expensive.', 'یہ بہت مہنگا ہے۔', 'Yeh bohat mehnga hai.'),
    ('Conversations', 'At Shop', 'دکان پر', 'Dukaan Par', 'Please give me a discount.', 'تھوڑی رعایت کر دیں۔', 'Thori riaayat kar dein.'),
    ('Conversations', 'At Shop', 'دکان پر', 'Dukaan Par', 'Do you have a smaller size?', 'کیا آپ کے پاس اس سے چھوٹا سائز ہے؟', 'Kya aap ke paas is se chhota size hai?'),
    ('Conversations', 'At Shop', 'دکان پر', 'Dukaan Par', 'I will take this one.', 'میں یہ والا لوں گا۔', 'Main yeh waala loon ga.');

-- At Restaurant (restaurant_)
INSERT INTO tblGrammer (Category, SubCategory, Urdu, Translation, Data, DataUrdu, DataTranslation) VALUES
    ('Conversations', 'At Restaurant', 'ریسٹورنٹ میں', 'Restaurant Mein', 'A table for two, please.', 'دو افراد کے لیے میز چاہیے۔', 'Do afraad ke liye maiz chaahiye.'),
    ('Conversations', 'At Restaurant', 'ریسٹورنٹ میں', 'Restaurant Mein', 'May I see the menu?', 'کیا میں مینیو دیکھ سکتا ہوں؟', 'Kya main menu dekh sakta hoon?'),
    ('Conversations', 'At Restaurant', 'ریسٹورنٹ میں', 'Restaurant Mein', 'I would like chicken biryani.', 'مجھے چکن بریانی چاہیے۔', 'Mujhe chicken biryani chaahiye.'),
    ('Conversations', 'At Restaurant', 'ریسٹورنٹ میں', 'Restaurant Mein', 'Not too spicy, please.', 'زیادہ مرچیں نہ ڈالیں۔', 'Zyaada mirchein na daalein.'),
    ('Conversations', 'At Restaurant', 'ریسٹورنٹ میں', 'Restaurant Mein', 'The food is very tasty.', 'کھانا بہت مزیدار ہے۔', 'Khaana bohat mazedaar hai.'),
    ('Conversations', 'At Restaurant', 'ریسٹورنٹ میں', 'Restaurant Mein', 'Please bring the bill.', 'براہ مہربانی بل لے آئیں۔', 'Baraah-e-meharbaani bill le aaein.');

COMMIT;

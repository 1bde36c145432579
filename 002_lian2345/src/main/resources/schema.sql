-- Tables of lian2345, created by both programs as they start (Spring Boot runs classpath*:schema.sql).
-- Columns follow Spring Boot's JPA naming (camelCase -> snake_case), so JPA (003) and MyBatis (001) read the same rows.

CREATE TABLE IF NOT EXISTS `other_topic_category` (
  `topic_id` INT AUTO_INCREMENT PRIMARY KEY,
  `topic_is_writ` INT
);

CREATE TABLE IF NOT EXISTS `other_sub_category` (
  `category_id` INT AUTO_INCREMENT PRIMARY KEY,
  `topic_id` INT,
  `category_is_push` INT,
  `category_is_show` INT
);

CREATE TABLE IF NOT EXISTS `other_three_category` (
  `three_id` INT AUTO_INCREMENT PRIMARY KEY,
  `category_id` INT,
  `three_is_show` INT
);

CREATE TABLE IF NOT EXISTS `other_push_category` (
  `push_id` INT AUTO_INCREMENT PRIMARY KEY,
  `push_is_show` INT,
  `push_order` INT
);

CREATE TABLE IF NOT EXISTS `other_homepage_banner` (
  `banner_id` INT AUTO_INCREMENT PRIMARY KEY,
  `banner_url` VARCHAR(255),
  `banner_content` TEXT NOT NULL DEFAULT '',
  `banner_updatetime` VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS `other_homepage_footer` (
  `footer_id` INT AUTO_INCREMENT PRIMARY KEY,
  `category_id` INT,
  `footer_order` BIGINT NOT NULL DEFAULT 0,
  `footer_updatetime` VARCHAR(32),
  `footer_is_publish` INT,
  `footer_is_push` INT
);

CREATE TABLE IF NOT EXISTS `other_mis_article` (
  `article_id` INT AUTO_INCREMENT PRIMARY KEY,
  `topic_id` INT,
  `category_id` INT,
  `article_order` BIGINT NOT NULL DEFAULT 0,
  `article_updatetime` VARCHAR(32),
  `article_is_publish` INT,
  `article_is_push` INT
);

CREATE TABLE IF NOT EXISTS `other_mis_video` (
  `video_id` INT AUTO_INCREMENT PRIMARY KEY,
  `category_id` INT,
  `video_order` BIGINT NOT NULL DEFAULT 0,
  `video_updatetime` VARCHAR(32),
  `video_is_publish` INT,
  `video_is_push` INT
);

CREATE TABLE IF NOT EXISTS `other_navigation_candy` (
  `candy_id` INT AUTO_INCREMENT PRIMARY KEY,
  `category_id` INT,
  `candy_order` BIGINT NOT NULL DEFAULT 0,
  `candy_updatetime` VARCHAR(32),
  `candy_is_publish` INT
);

CREATE TABLE IF NOT EXISTS `other_navigation_event` (
  `event_id` INT AUTO_INCREMENT PRIMARY KEY,
  `category_id` INT,
  `event_order` BIGINT NOT NULL DEFAULT 0,
  `event_updatetime` VARCHAR(32),
  `event_is_publish` INT,
  `event_is_push` INT
);

CREATE TABLE IF NOT EXISTS `other_navigation_personage` (
  `personage_id` INT AUTO_INCREMENT PRIMARY KEY,
  `personage_name` VARCHAR(255),
  `personage_nameb` VARCHAR(255),
  `category_id` INT,
  `topic_id` INT,
  `personage_keyword` VARCHAR(255),
  `personage_image` VARCHAR(255),
  `personage_updatetime` VARCHAR(32),
  `personage_reader` INT,
  `personage_is_push` INT,
  `personage_is_publish` INT,
  `personage_order` BIGINT NOT NULL DEFAULT 0,
  `column13` VARCHAR(255),
  `column14` VARCHAR(255),
  `personage_content` TEXT
);

CREATE TABLE IF NOT EXISTS `other_blockchain_detail` (
  `blockchain_id` INT AUTO_INCREMENT PRIMARY KEY,
  `blockchain_name` VARCHAR(255),
  `blockchain_keyword` VARCHAR(255),
  `blockchain_icon` VARCHAR(255),
  `blockchain_url` VARCHAR(255),
  `three_id` INT,
  `category_id` INT,
  `blockchain_updatetime` VARCHAR(32),
  `blockchain_is_publish` INT,
  `blockchain_orde` BIGINT NOT NULL DEFAULT 0,
  `blockchain_is_push` INT,
  `column12` VARCHAR(255),
  `column13` VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS `other_mis_currency` (
  `currency_id` INT AUTO_INCREMENT PRIMARY KEY,
  `currency_name` VARCHAR(255),
  `currency_type` INT,
  `topic_id` INT,
  `currency_keyword` VARCHAR(255),
  `currency_introduction` TEXT,
  `currency_team` TEXT,
  `currency_point` TEXT,
  `currency_scenarios` TEXT,
  `currency_partner` TEXT,
  `currency_platform` TEXT,
  `currency_updatetime` VARCHAR(32),
  `currency_is_publish` INT,
  `currency_is_push` INT,
  `currency_order` INT,
  `column16` VARCHAR(255),
  `column17` VARCHAR(255),
  `currency_image` LONGBLOB
);

CREATE TABLE IF NOT EXISTS `other_search_label` (
  `label_id` INT AUTO_INCREMENT PRIMARY KEY,
  `label_keyword` VARCHAR(255),
  `label_url` VARCHAR(255),
  `label_is_show` INT
);

CREATE TABLE IF NOT EXISTS `other_token_banner` (
  `banner_id` INT AUTO_INCREMENT PRIMARY KEY,
  `uuid` VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS `reptile_token_detail` (
  `uuid` VARCHAR(64) PRIMARY KEY,
  `name` VARCHAR(255),
  `image` VARCHAR(255),
  `chinese_name` VARCHAR(255),
  `putaway_exchange` VARCHAR(255),
  `issude_date` VARCHAR(64),
  `white_paper` VARCHAR(255),
  `website` VARCHAR(255),
  `block_station` VARCHAR(255),
  `related_notion` VARCHAR(255),
  `english_name` VARCHAR(255),
  `project_introduction` TEXT,
  `team_members` TEXT,
  `project_highlights` TEXT,
  `using_the_scenario` TEXT,
  `partner` TEXT,
  `trading_platform` TEXT,
  `is_show` INT,
  `code` VARCHAR(64),
  `order` BIGINT NOT NULL DEFAULT 0,
  `top_image` VARCHAR(255),
  `is_banner` INT
);

CREATE TABLE IF NOT EXISTS `other_user` (
  `id` VARCHAR(64) PRIMARY KEY,
  `age` INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS `user` (
  `id` INT AUTO_INCREMENT PRIMARY KEY,
  `username` VARCHAR(64),
  `password` VARCHAR(128),
  `phone` VARCHAR(32),
  `email` VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS `comment` (
  `id` INT AUTO_INCREMENT PRIMARY KEY,
  `topic_id` INT,
  `comment_date` VARCHAR(32),
  `comment_time` VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS `comment_reply` (
  `id` INT AUTO_INCREMENT PRIMARY KEY,
  `comment_id` INT,
  `reply_id` INT,
  `reply_date` VARCHAR(32),
  `reply_time` VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS `reptile_announcement` (
  `uuid` INT PRIMARY KEY,
  `name` VARCHAR(255),
  `announcement` VARCHAR(255),
  `url` VARCHAR(255),
  `data` LONGTEXT
);

CREATE TABLE IF NOT EXISTS `reptile_market_cache_candies` (
  `url` VARCHAR(255) PRIMARY KEY,
  `title` VARCHAR(255),
  `introduce` TEXT,
  `time` VARCHAR(64),
  `data` LONGTEXT
);

CREATE TABLE IF NOT EXISTS `reptile_market_cache` (
  `id` VARCHAR(191) PRIMARY KEY,
  `data` LONGTEXT
);

CREATE TABLE IF NOT EXISTS `reptile_diagram` (
  `id` VARCHAR(191) PRIMARY KEY
);

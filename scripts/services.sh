#!/usr/bin/env bash
# Installs what is missing and starts the servers both programs use, all on this machine:
# MariaDB (databases lian2345 and lian2345_test for the tests, user lian2345), Redis, and the MongoDB stand-in of stubs/mongo.
# Safe to run twice: whatever already runs is left as it is.
set -euo pipefail
cd "$(dirname "$0")/.."

missing=()
command -v mysqld >/dev/null 2>&1 || command -v mariadbd >/dev/null 2>&1 || missing+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || missing+=(redis-server)
if [ ${#missing[@]} -gt 0 ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${missing[@]}"
fi

listening() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_port() { # port, name
    for _ in $(seq 1 120); do
        listening "$1" && return 0
        sleep 0.5
    done
    echo "$2 did not start on port $1" >&2
    return 1
}

# MariaDB
if ! listening 3306; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
    (service mariadb start || service mysql start) >/dev/null
    wait_port 3306 MariaDB
fi
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS lian2345 DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS lian2345_test DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'lian2345'@'localhost' IDENTIFIED BY 'lian2345';
CREATE USER IF NOT EXISTS 'lian2345'@'127.0.0.1' IDENTIFIED BY 'lian2345';
GRANT ALL PRIVILEGES ON lian2345.* TO 'lian2345'@'localhost';
GRANT ALL PRIVILEGES ON lian2345.* TO 'lian2345'@'127.0.0.1';
GRANT ALL PRIVILEGES ON lian2345_test.* TO 'lian2345'@'localhost';
GRANT ALL PRIVILEGES ON lian2345_test.* TO 'lian2345'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

# Redis
if ! listening 6379; then
    redis-server --bind 127.0.0.1 --port 6379 --daemonize yes >/dev/null
    wait_port 6379 Redis
fi

# MongoDB stand-in (stubs/mongo)
if ! listening 27017; then
    mvn -q -B -f stubs/mongo/pom.xml package dependency:copy-dependencies -DincludeScope=runtime
    nohup java -cp "stubs/mongo/target/classes:stubs/mongo/target/dependency/*" stubs.MongoStandIn \
        > stubs/mongo/target/mongo.log 2>&1 &
    wait_port 27017 "MongoDB stand-in"
fi
echo "MariaDB :3306, Redis :6379, MongoDB stand-in :27017 are up"
